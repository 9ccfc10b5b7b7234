/*
 * Holds one package's name, version and outcome as an entry of the task list. Jackson reads the
 * three fields directly because getter and setter detection is turned off, so the setters only
 * fill values and never change the JSON shape.
 */
package com.huawei.nceip.aoc.si.passwordencryption.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One package's re-encryption status, an entry of the encryption-task list.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
            getterVisibility = JsonAutoDetect.Visibility.NONE,
            setterVisibility = JsonAutoDetect.Visibility.NONE)
public class EncryptionTaskModel {

    @JsonProperty("driver-package-name")
    private String driverPackageName;

    @JsonProperty("version")
    private String version;

    /**
     * In the stored task list that the tests read, this holds "success" or "fail".
     */
    @JsonProperty("status")
    private String status;

    public void setDriverPackageName(String driverPackageName) {
        this.driverPackageName = driverPackageName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Jackson-bound status record for password re-encryption: whether encryption was requested, how
 * many package tasks ran, how many succeeded, and the per-package task list. Jackson reads and
 * writes the fields directly under their hyphenated JSON names, while the getters and setters
 * serve Java callers such as the change listener.
 */
package com.huawei.nceip.aoc.si.passwordencryption.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Field visibility ANY with getters and setters at NONE makes Jackson bind the private fields
 * themselves, so accessor names never affect the JSON shape; unknown incoming properties are
 * dropped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
            getterVisibility = JsonAutoDetect.Visibility.NONE,
            setterVisibility = JsonAutoDetect.Visibility.NONE)

public class PasswordEncryptionModel {

    @JsonProperty("start-encrypt")
    private Boolean startEncrypt;

    /**
     * The listener sets this to the number of POST_ACTIVE packages, one task per package.
     */
    @JsonProperty("task-number")
    private Integer taskNumber;

    /**
     * Starts equal to taskNumber and is reduced by the task count of each domain whose
     * re-encryption fails.
     */
    @JsonProperty("success-number")
    private Integer successNumber;

    /**
     * The listener replaces this list for each domain it writes, so a single write carries only
     * that domain's tasks.
     */
    @JsonProperty("encryption-task")
    private List<EncryptionTaskModel> tasks;

    public Boolean getStartEncrypt() {
        return startEncrypt;
    }

    public void setStartEncrypt(Boolean startEncrypt) {
        this.startEncrypt = startEncrypt;
    }

    public Integer getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(Integer taskNumber) {
        this.taskNumber = taskNumber;
    }

    public Integer getSuccessNumber() {
        return successNumber;
    }

    public void setSuccessNumber(Integer successNumber) {
        this.successNumber = successNumber;
    }

    public List<EncryptionTaskModel> getTasks() {
        return tasks;
    }

    public void setTasks(List<EncryptionTaskModel> tasks) {
        this.tasks = tasks;
    }
}

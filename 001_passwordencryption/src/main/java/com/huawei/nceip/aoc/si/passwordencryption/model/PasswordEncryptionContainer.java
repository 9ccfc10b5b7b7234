/*
 * Wraps the encryption model in one field whose JSON key carries the module prefix, which gives
 * the shape of the data stored at the container path.
 */
package com.huawei.nceip.aoc.si.passwordencryption.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The JSON form of the password-encryption container: the model under the container's name.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
            getterVisibility = JsonAutoDetect.Visibility.NONE,
            setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PasswordEncryptionContainer {

    /**
     * This prefixed key is the one the tests look up in the stored row. Jackson sees only the
     * field, so a null model is left out when nulls are excluded.
     */
    @JsonProperty("aoc-password-encryption:password-encryption")
    private PasswordEncryptionModel passwordEncryptionModel;

    public void setPasswordEncryptionModel(PasswordEncryptionModel passwordEncryptionModel) {
        this.passwordEncryptionModel = passwordEncryptionModel;
    }
}

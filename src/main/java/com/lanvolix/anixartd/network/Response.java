package com.lanvolix.anixartd.network;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The envelope of every reply: an integer code at the top level, 0 on success, next to the
 * payload fields of the subclass. Fields the app does not know are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Response implements Serializable {

    public static final int SUCCESS = 0;

    private int code = SUCCESS;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @JsonIgnore
    public boolean isSuccess() {
        return code == SUCCESS;
    }

    @JsonIgnore
    public boolean isFailed() {
        return !isSuccess();
    }
}

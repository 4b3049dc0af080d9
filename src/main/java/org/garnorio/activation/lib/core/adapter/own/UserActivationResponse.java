/*
 * Holds one activation reply: a payload entry, a message and a numeric status, each exposed both
 * as a public field and through a getter and setter.
 */
package org.garnorio.activation.lib.core.adapter.own;

public class UserActivationResponse {

    public UserActivationResponseEntry data;
    public String msg;
    public int status;

    public UserActivationResponseEntry getData() {
        return data;
    }

    public void setData(UserActivationResponseEntry data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Success means the status lies from 200 up to 299 inclusive; for example 204 passes, while
     * 300 and the unset default of 0 fail.
     */
    public boolean isSuccessful() {
        return getStatus() >= 200 && getStatus() < 300;
    }
}

package org.garnorio.activation.lib.core.adapter.own;

/**
 * Payload of the activation response: the channel the server attributes the install to, the
 * activation state and code, and the server's time. AppUtils.saveActivation keeps it in the AC_FILE
 * store, from which ActivationManager.getChannel reads it back.
 */
public class UserActivationResponseEntry {

    /**
     * Stays null when the answer carries no channel.
     */
    public String activationChannel;
    /**
     * Numeric fields stay 0 when the answer leaves them out, so 0 cannot tell "absent" from a real
     * 0.
     */
    public int state;
    public int code;
    public long serverTime;

    public String getActivationChannel() {
        return activationChannel;
    }

    public void setActivationChannel(String activationChannel) {
        this.activationChannel = activationChannel;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}

package id.co.ralrovan.cloudacademic.commons.models;

/**
 * The "system" part of every answer. code is the HTTP status of the answer (0 when none came).
 */
public class ApplicationSystem {
    private boolean status;
    private String message;
    private String token;
    private transient int code;

    public ApplicationSystem() {}

    public ApplicationSystem(boolean status, String message) {
        this.status = status;
        this.message = message;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}

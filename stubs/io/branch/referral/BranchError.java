/*
 * Stand-in for the Branch SDK's error (io.branch.referral.BranchError): a message and an error code.
 */
package io.branch.referral;

public class BranchError {

    public static final int ERR_BRANCH_KEY_INVALID = -1;

    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return errorCode + " " + message;
    }
}

package com.sydaria.ramadafortlauderdaleairport.beans;

/**
 * Common part of every reply bean: whether the request succeeded and, if not, why.
 */
public class BaseBean {
    private String errorMessage;
    private boolean success;

    public String getErrorMessage() {
	return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
	this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
	return success;
    }

    public void setSuccess(boolean success) {
	this.success = success;
    }
}

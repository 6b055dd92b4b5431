/*
 * Checked exception that carries a business message, with an optional cause.
 */
package com.melmerix.app.exception;

/**
 * 抛出有业务消息的异常
 */
public class FBException extends Exception {
	private static final long serialVersionUID = 1L;

	public FBException(String msg) {
		super(msg);
	}

	public FBException(String msg, Throwable th) {
		super(msg, th);
	}
}

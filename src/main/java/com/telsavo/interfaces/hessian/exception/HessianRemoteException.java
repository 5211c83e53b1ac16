/*
 * Unchecked exception carrying a message and the cause of a remote call failure.
 */
package com.telsavo.interfaces.hessian.exception;

/**
 * Hessian 원격 호출 오류
 */
public class HessianRemoteException extends RuntimeException {

	public HessianRemoteException(String message, Throwable cause) {
		super(message, cause);
	}
}

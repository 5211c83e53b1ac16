/*
 * Declares an empty abstract type with no members, for service classes to extend.
 */
package com.telsavo.interfaces.hessian;

public abstract class BaseHessianService {
}

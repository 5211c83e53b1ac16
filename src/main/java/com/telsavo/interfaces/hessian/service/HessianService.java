/*
 * Generic remote entry point that takes one HessianParam and answers with a HessianResult.
 */
package com.telsavo.interfaces.hessian.service;

import com.telsavo.interfaces.hessian.domain.HessianParam;
import com.telsavo.interfaces.hessian.domain.HessianResult;

public interface HessianService {

	public HessianResult invoke(HessianParam hessianParam);
}

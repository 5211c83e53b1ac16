/*
 * Remote contract for running one function of a screen: the caller names the screen and function
 * alias, supplies the parameter and user, and receives a status-bearing HessianResult.
 */
package com.telsavo.interfaces.hessian.service;

import com.telsavo.framework.data.Parameter;
import com.telsavo.framework.engine.domain.UserContainer;
import com.telsavo.interfaces.hessian.domain.HessianResult;

public interface HessianFunctionService {
	
	HessianResult invoke(String screenId, String functionAlias, Parameter parameter, UserContainer userContainer);

}

/*
 * Callback for a finished request: NetworkConnection calls exactly one of these two methods per
 * request, on the UI thread.
 */
package com.sydaria.ramadafortlauderdaleairport.net;

import com.sydaria.ramadafortlauderdaleairport.beans.BaseBean;

public interface ResponseHook 
{
	public void onSuccessResponse(ResponseEntity<BaseBean> responseEntity);

	public void onErrorResponse(ResponseEntity<BaseBean> responseEntity);
}

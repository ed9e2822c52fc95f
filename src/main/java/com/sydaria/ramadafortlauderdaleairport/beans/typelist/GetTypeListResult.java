/*
 * Wraps an array of TypeListObj entries; toString prints the array reference rather than its
 * elements, because Java arrays do not override toString.
 */
package com.sydaria.ramadafortlauderdaleairport.beans.typelist;

public class GetTypeListResult
{
    private TypeListObj[] TypeListObj;

    public TypeListObj [] getTypeListObj() {
		return TypeListObj;
	}

	public void setTypeListObj(TypeListObj [] TypeListObj) {
		this.TypeListObj = TypeListObj;
	}

	@Override
	public String toString()
    {
        return "GetTypeListResult [TypeListObj = "+TypeListObj+"]";
    }
}

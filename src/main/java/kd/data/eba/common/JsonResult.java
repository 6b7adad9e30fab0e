/*
 * Plain bean holding an integer return code and a typed return value, with no checks on either.
 */
package kd.data.eba.common;

public class JsonResult<T> {

	private Integer retCode;

	private T retValue;

	public Integer getRetCode() {
		return retCode;
	}

	public void setRetCode(Integer retCode) {
		this.retCode = retCode;
	}

	public T getRetValue() {
		return retValue;
	}

	public void setRetValue(T retValue) {
		this.retValue = retValue;
	}
}

/*
 * Reads the result text the Alipay SDK hands back after a payment, of the form
 * resultStatus={9000};memo={...};result={...}: "9000" is paid, "8000" is waiting for confirmation.
 */
package payment;

public class PaymentResult {
	private String resultStatus = "";

	public PaymentResult(String raw) {
		String key = "resultStatus={";
		int start = raw == null ? -1 : raw.indexOf(key);
		if (start >= 0 && raw.indexOf('}', start) > 0) {
			resultStatus = raw.substring(start + key.length(), raw.indexOf('}', start));
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}

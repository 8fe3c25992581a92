/*
 * Stand-in for the Alipay payment SDK, which can't be had here. pay() takes no money: it hands the
 * caller's handler, as the SDK does, a Message with what = 1 and the SDK's result text, which
 * always reports the payment as not completed (resultStatus 4000), so the order stays unpaid.
 */
package payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

public class AlipayLauncher {
	private final Handler handler;
	private final String orderCode;
	private final String amount;

	public AlipayLauncher(Activity activity, Handler handler, String orderCode, String subject, String body,
			String amount, String shopUid) {
		this.handler = handler;
		this.orderCode = orderCode;
		this.amount = amount;
	}

	public void pay() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message message = handler.obtainMessage(1,
						"resultStatus={4000};memo={payment of " + amount + " for order " + orderCode
								+ " not completed};result={}");
				handler.sendMessage(message);
			}
		}).start();
	}
}

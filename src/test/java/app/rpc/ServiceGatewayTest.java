/*
 * Checks the gateway that ServiceGatewayProvider returns for the test application: a basic put, a
 * service request and isSuccess.
 */
package app.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.facade.ServiceGateway;
import app.model.KeyValueResult;
import app.model.ServiceRequest;
import app.model.ServiceResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import testsupport.ShopTestCase;

import java.util.Map;

/** The RPC client and its facade against the gateway stand-in. */
public class ServiceGatewayTest extends ShopTestCase {

	@Test
	public void clientCallsHandBackWhatTheGatewayAnswers() {
		ServiceGateway gateway = ServiceGatewayProvider.getServiceGateway(RuntimeEnvironment.getApplication());
		// The put must succeed and hand back the value that was sent.
		KeyValueResult put = gateway.sendBasicRequest("colour", "teal", "session", "put");
		assertTrue(put.success);
		assertEquals("teal", put.value);
		ServiceRequest request = new ServiceRequest();
		request.apiName = "stats";
		request.sessionToken = "t1";
		request.extParams = Map.of("screen", "home");
		ServiceResult result = gateway.sendServiceRequest(request);
		assertTrue(result.success);
		// The reply's token must be the session token sent in the request.
		assertEquals("t1", result.token);
		// A text with content passes isSuccess, and a single space does not.
		assertTrue(gateway.isSuccess("order 20261218-1"));
		assertFalse(gateway.isSuccess(" "));
	}
}

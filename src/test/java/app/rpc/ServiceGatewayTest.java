package app.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.facade.ServiceGateway;
import app.model.KeyValueResult;
import app.model.ServiceRequest;
import app.model.ServiceResult;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shop.ShopServer;
import testsupport.Shop;

import java.util.Map;

/** The RPC client and its facade against the gateway stand-in; the client binds the gateway once. */
@RunWith(RobolectricTestRunner.class)
public class ServiceGatewayTest {
	private static ShopServer server;
	private static ServiceGateway gateway;

	@Before
	public void startGateway() throws Exception {
		if (server == null) {
			server = Shop.start();
			gateway = ServiceGatewayProvider.getServiceGateway(RuntimeEnvironment.getApplication());
		}
	}

	@AfterClass
	public static void stopGateway() {
		server.stop();
	}

	@Test
	public void basicRequestsStoreAndReadAValue() {
		KeyValueResult put = gateway.sendBasicRequest("colour", "teal", "session", "put");
		assertTrue(put.success);
		KeyValueResult get = gateway.sendBasicRequest("colour", "", "session", "get");
		assertEquals("teal", get.value);
		assertFalse(gateway.sendBasicRequest("size", "", "session", "get").success);
	}

	@Test
	public void serviceRequestUploadsAreCountedPerApi() {
		ServiceRequest request = new ServiceRequest();
		request.apiName = "stats";
		request.sessionToken = "t1";
		request.extParams = Map.of("screen", "home");
		ServiceResult first = gateway.sendServiceRequest(request);
		ServiceResult second = gateway.sendServiceRequest(request);
		assertTrue(first.success);
		assertEquals("2", second.resultData);
		assertEquals("t1", second.token);
		request.apiName = " ";
		assertFalse(gateway.sendServiceRequest(request).success);
	}

	@Test
	public void successCheckSubmitsPackedDataThatTheGatewayAccepts() {
		assertTrue(gateway.isSuccess("order 20261218-1"));
		assertFalse(gateway.isSuccess(" "));
	}
}

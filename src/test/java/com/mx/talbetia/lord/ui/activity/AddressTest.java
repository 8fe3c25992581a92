/*
 * Checks the address screens while logged in. The edit form adds, changes and deletes addresses,
 * and the list screen shows them and can pick one for checkout. Results are read back through the
 * UAL request, not only from the views. The tests open the edit screen with from 0 to add and with
 * from 1 plus an id to edit that address.
 */
package com.mx.talbetia.lord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mx.store43720.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.AppState;
import testsupport.Shop;
import testsupport.ShopTestCase;

import java.util.List;
import java.util.Map;

public class AddressTest extends ShopTestCase {

	@Before
	public void setUp() throws Exception {
		Shop.login();
	}

	private AddressEditActivity edit(int mode, String id) {
		return editing(mode, id).get();
	}

	private ActivityController<AddressEditActivity> editing(int mode, String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressEditActivity.class).putExtra("from", mode).putExtra("id", id);
		return Robolectric.buildActivity(AddressEditActivity.class, intent).setup();
	}

	private void fill(AddressEditActivity edit, String name, String phone, String address) {
		((EditText) edit.findViewById(R.id.name)).setText(name);
		((EditText) edit.findViewById(R.id.mobile_phone)).setText(phone);
		((EditText) edit.findViewById(R.id.address)).setText(address);
	}

	@SuppressWarnings("unchecked")
	private List<Map<String, String>> addresses() throws Exception {
		Object result = Shop.post("UAL").get("result");
		// A missing result means no addresses, so an empty list is returned instead of null.
		return result == null ? List.of() : (List<Map<String, String>>) result;
	}

	@Test
	public void addressesAreAddedListedEditedAndDeleted() throws Exception {
		ActivityController<AddressActivity> list = Robolectric.buildActivity(AddressActivity.class).setup();
		// With no addresses yet, the list first shows its empty layout.
		Shop.waitFor(() -> list.get().emptyLayout.getVisibility() == View.VISIBLE);
		AddressEditActivity add = edit(0, null);
		fill(add, "Li", "13800000001", "5 Market Street");
		((CheckBox) add.findViewById(R.id.default_address)).setChecked(true);
		add.findViewById(R.id.save).performClick();
		Shop.waitFor(add::isFinishing);
		// Cycling the list through stop and restart makes it load again, after which it shows the
		// one new address.
		list.pause().stop().restart().resume();
		Shop.waitFor(() -> list.get().adapter != null && list.get().adapter.getCount() == 1);
		String id = addresses().get(0).get("id");
		assertEquals("1", addresses().get(0).get("isdefault"));

		ActivityController<AddressEditActivity> changing = editing(1, id);
		AddressEditActivity change = changing.get();
		// The edit form fills itself in the background, so the test waits for the stored name
		// before typing over it.
		Shop.waitFor(() -> "Li".equals(((EditText) change.findViewById(R.id.name)).getText().toString()));
		assertTrue(((CheckBox) change.findViewById(R.id.default_address)).isChecked());
		fill(change, "Wang", "13800000002", "6 Market Street");
		// Typed values must survive a stop and restart. The sleep and the wait give any reload
		// started on resume time to finish before the check that the name was not overwritten.
		changing.pause().stop().restart().resume();
		Thread.sleep(500);
		Shop.waitFor(() -> true);
		assertEquals("Wang", ((EditText) change.findViewById(R.id.name)).getText().toString());
		change.findViewById(R.id.save).performClick();
		Shop.waitFor(change::isFinishing);
		assertEquals("Wang", addresses().get(0).get("receiver"));

		AddressEditActivity delete = edit(1, id);
		delete.findViewById(R.id.right_delete_btn).performClick();
		// Deleting asks for confirmation, and the positive button removes the address and closes
		// the screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Shop.waitFor(delete::isFinishing);
		assertEquals(0, addresses().size());
	}

	@Test
	public void editFormChecksTheContactThePhoneAndTheAddress() {
		AddressEditActivity add = edit(0, null);
		// Each row is name, phone, address and expected toast, with one field wrong per row; the
		// six-digit phone fails the length rule.
		String[][] cases = { { "", "13800000001", "x", add.getString(R.string.contact_canot_empty) },
				{ "Li", "", "x", add.getString(R.string.phone_number_canot_empty) },
				{ "Li", "138000", "x", add.getString(R.string.toast_reminder_colourful12) },
				{ "Li", "13800000001", "", add.getString(R.string.address_cannot_empty) } };
		for (String[] c : cases) {
			fill(add, c[0], c[1], c[2]);
			add.findViewById(R.id.save).performClick();
			assertEquals(c[3], ShadowToast.getTextOfLatestToast());
		}
	}


	@Test
	public void choosingAnAddressForCheckOutHandsItBack() throws Exception {
		Shop.post("UAA", "receiver", "Li", "phone", "13800000001", "address", "5 Market Street", "isdefault", "1");
		Shop.post("UAA", "receiver", "Wang", "phone", "13800000002", "address", "6 Market Street", "isdefault", "0");
		// Opened with from "0" and id 1001, the list acts as a picker: checking a row stores it in
		// AppState.checkoutAddress and closes the screen.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("from", "0").putExtra("id", "1001");
		AddressActivity choose = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
		Shop.waitFor(() -> choose.adapter != null);
		// A row made for the second address is reused for the first and then for the second again,
		// so bound state must not leak between addresses.
		View row = choose.adapter.getView(1, null, choose.listView);
		choose.adapter.getView(0, row, choose.listView);
		// Binding the default address sets it as the checkout address without closing the screen.
		assertTrue(!choose.isFinishing() && "Li".equals(AppState.checkoutAddress.get("receiver")));
		choose.adapter.getView(1, row, choose.listView);
		// The reused row must not keep the check mark of the address it showed before; checking it
		// then picks Wang, aid 1002.
		assertTrue(!((CheckBox) row.findViewById(R.id.check_box)).isChecked());
		((CheckBox) row.findViewById(R.id.check_box)).setChecked(true);
		assertTrue(choose.isFinishing());
		assertEquals("Wang", AppState.checkoutAddress.get("receiver"));
		assertEquals("1002", AppState.checkoutAddress.get("aid"));
	}
}

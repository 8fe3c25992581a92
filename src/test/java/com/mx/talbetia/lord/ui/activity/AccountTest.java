/*
 * Drives the register, login and change-password screens through their views. Each outcome is
 * checked in AppState.session, the stored preferences and the toasts shown. Input rules are
 * checked on the click and read from the latest toast. Server replies arrive later, so those steps
 * wait on the screen finishing or on a given toast.
 */
package com.mx.talbetia.lord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.mx.store43720.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.config.AppState;
import com.mx.talbetia.lord.common.util.AppPreferences;
import com.mx.talbetia.lord.common.util.CryptoUtil;
import testsupport.Shop;
import testsupport.ShopTestCase;

public class AccountTest extends ShopTestCase {

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * Clears recorded toasts first so the returned text can only come from this click; a toast
	 * left from an earlier case could otherwise match.
	 */
	private static String toastAfter(Activity activity, int buttonId) {
		ShadowToast.reset();
		activity.findViewById(buttonId).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void registerCreatesTheAccountAndLogsIn() {
		RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
		type(register, R.id.account, "13900000000");
		type(register, R.id.password, "secret1");
		type(register, R.id.affirm_password, "secret1");
		register.findViewById(R.id.register).performClick();
		Shop.waitFor(register::isFinishing);
		assertNotNull(AppState.session.get("token"));
		assertEquals("13900000000", AppPreferences.getInstance().getSharedPreferences().getString("phone_account", ""));
		// No remember box was ticked, so only the account is stored and the password entry stays
		// empty.
		assertEquals("", AppPreferences.getInstance().getSharedPreferences().getString("pwd_account", ""));
	}

	@Test
	public void registerChecksItsInputAndRefusesATakenAccount() {
		RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
		// Each row is account, password, confirmation and expected toast, and each row fails one
		// rule: empty account, seven digits, a non-digit character, empty password, a three-letter
		// password, a password with a space, empty confirmation, then two passwords that differ.
		String[][] cases = { { "", "secret1", "secret1", register.getString(R.string.account_cannot_empty) },
				{ "1390000", "secret1", "secret1", register.getString(R.string.toast_reminder_colourful12) },
				{ "1390000000#", "secret1", "secret1", register.getString(R.string.toast_reminder_colourful13) },
				{ "13900000000", "", "", register.getString(R.string.toast_reminder_colourful14) },
				{ "13900000000", "abc", "abc", register.getString(R.string.toast_reminder_colourful15) },
				{ "13900000000", "secret 1", "secret 1", register.getString(R.string.toast_reminder_colourful16) },
				{ "13900000000", "secret1", "", register.getString(R.string.toast_reminder_colourful17) },
				{ "13900000000", "secret1", "secret2", register.getString(R.string.password_isnot_consistent) } };
		for (String[] c : cases) {
			type(register, R.id.account, c[0]);
			type(register, R.id.password, c[1]);
			type(register, R.id.affirm_password, c[2]);
			assertEquals(c[3], toastAfter(register, R.id.register));
		}
		// These values pass every local check, but the account already exists, so the refusal
		// comes back from the server and no session is set.
		type(register, R.id.account, "13800000000");
		type(register, R.id.password, "secret1");
		type(register, R.id.affirm_password, "secret1");
		register.findViewById(R.id.register).performClick();
		Shop.waitFor(() -> register.getString(R.string.user_already_exists).equals(ShadowToast.getTextOfLatestToast()));
		assertNull(AppState.session);
	}

	@Test
	public void loginHoldsTheSessionAndRemembersTheAccountWhenAsked() {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		type(login, R.id.account, "13800000000");
		type(login, R.id.password, "123456");
		// Ticking check_login before logging in makes the password get stored, encrypted with
		// CryptoUtil.
		login.findViewById(R.id.check_login).performClick();
		login.findViewById(R.id.login).performClick();
		Shop.waitFor(login::isFinishing);
		assertEquals(32, AppState.session.get("token").length());
		SharedPreferences preferences = AppPreferences.getInstance().getSharedPreferences();
		assertEquals("13800000000", preferences.getString("phone_account", ""));
		assertEquals(CryptoUtil.encrypt("123456"), preferences.getString("pwd_account", ""));
		// Dropping the session and opening the welcome screen shows the remembered account and
		// password are enough to log in again with no typing.
		AppState.session = null;
		Robolectric.setupActivity(WelcomeActivity.class);
		Shop.waitFor(() -> AppState.session != null);
		assertEquals(32, AppState.session.get("token").length());
	}

	@Test
	public void loginWithAWrongPasswordFailsAndBadInputIsRefused() {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		// A nine-digit account fails the same length rule, and shows the same toast, as in
		// registration; a five-character password then fails the password length rule.
		type(login, R.id.account, "138000000");
		type(login, R.id.password, "123456");
		assertEquals(login.getString(R.string.toast_reminder_colourful12), toastAfter(login, R.id.login));
		type(login, R.id.account, "13800000000");
		type(login, R.id.password, "12345");
		assertEquals(login.getString(R.string.toast_reminder_colourful15), toastAfter(login, R.id.login));
		// Input now passes local checks, so only the server can reject it, and the screen stays
		// open with no session.
		type(login, R.id.password, "654321");
		login.findViewById(R.id.login).performClick();
		Shop.waitFor(() -> login.getString(R.string.login_failed).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
		assertNull(AppState.session);
	}

	@Test
	public void changedPasswordIsTheOneTheNextLoginTakes() {
		Shop.login();
		ChangePassWordActivity change = Robolectric.setupActivity(ChangePassWordActivity.class);
		// Old password 000000 is wrong, so the change is refused before the correct one, 123456,
		// is tried.
		type(change, R.id.old_password, "000000");
		type(change, R.id.new_password, "654321");
		type(change, R.id.affirm_new_password, "654321");
		change.findViewById(R.id.sure).performClick();
		Shop.waitFor(() -> change.getString(R.string.modify_failure).equals(ShadowToast.getTextOfLatestToast()));
		type(change, R.id.old_password, "123456");
		change.findViewById(R.id.sure).performClick();
		Shop.waitFor(change::isFinishing);
		AppState.session = null;
		// Logging in with the old password must now fail and leave the session null, while the new
		// one succeeds.
		Shop.login("13800000000", "123456");
		assertNull(AppState.session);
		Shop.login("13800000000", "654321");
		assertTrue(AppState.session.get("token").length() > 0);
	}
}

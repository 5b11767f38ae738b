/*
 * Checks that the callback's Stub and Proxy carry calls across a binder, using the example's
 * helpers: otherProcess wraps the client stub in a plain Binder, so asInterface yields a Proxy
 * that marshals each call back into the client, which records it as a string.
 */
package zennoto.quranpushto.service.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

@RunWith(RobolectricTestRunner.class)
public class IPlayerServiceCallbackTest {
	/**
	 * JUnit builds a new instance per test, so each test starts with an empty received list.
	 */
	private final PlayerServiceCallbackExample.Client client = new PlayerServiceCallbackExample.Client();

	@Test
	public void proxyDeliversEachCallToTheClientInOrder() throws RemoteException {
		PlayerServiceCallbackExample.callAsService(IPlayerServiceCallback.Stub
				.asInterface(PlayerServiceCallbackExample.otherProcess(client)));
		assertEquals(Arrays.asList("changePlayButton()", "changePauseButton()",
				"updateProgressBar(42)", "changeChapter(7)", "updateBufferingState(3)",
				"changeBufferingText(true)", "changeBufferingText(false)"), client.received);
	}

	@Test
	public void asInterfaceResolvesNullLocalAndRemoteBinders() {
		IBinder remote = PlayerServiceCallbackExample.otherProcess(client);
		IPlayerServiceCallback proxy = IPlayerServiceCallback.Stub.asInterface(remote);
		// A null binder gives null, and the local stub is handed back as itself.
		assertNull(IPlayerServiceCallback.Stub.asInterface(null));
		assertSame(client, IPlayerServiceCallback.Stub.asInterface(client));
		assertFalse(proxy instanceof IPlayerServiceCallback.Stub);
		// The Proxy keeps the remote binder it was built from.
		assertSame(remote, proxy.asBinder());
	}

	@Test
	public void answersInterfaceTransactionAndLeavesUnknownCodesToBinder() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			assertTrue(client.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
			assertEquals("zennoto.quranpushto.service.callback.IPlayerServiceCallback",
					reply.readString());
			// Code 99 matches no method, so the transaction is refused and no call is recorded.
			assertFalse(client.transact(99, data, reply, 0));
			assertTrue(client.received.isEmpty());
		} finally {
			// Recycling in finally returns both parcels even when an assertion fails.
			data.recycle();
			reply.recycle();
		}
	}
}

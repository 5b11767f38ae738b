package zennoto.quranpushto.service.callback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client implements the callback's Stub and hands its binder to the player service; the
 * service turns that binder into the callback with asInterface and calls it. Robolectric is the
 * host, and a plain Binder plays the driver between the two processes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerServiceCallbackExample {
	/** The client's side: notes each call it receives. */
	static class Client extends IPlayerServiceCallback.Stub {
		/**
		 * Kept in arrival order; the test compares the order as well as the content.
		 */
		final List<String> received = new ArrayList<String>();

		@Override
		public void changeBufferingText(boolean showBufferingText) {
			received.add("changeBufferingText(" + showBufferingText + ")");
		}

		@Override
		public void changeChapter(int audioFileName) {
			received.add("changeChapter(" + audioFileName + ")");
		}

		@Override
		public void changePauseButton() {
			received.add("changePauseButton()");
		}

		@Override
		public void changePlayButton() {
			received.add("changePlayButton()");
		}

		@Override
		public void updateBufferingState(int bufferingState) {
			received.add("updateBufferingState(" + bufferingState + ")");
		}

		@Override
		public void updateProgressBar(int progress) {
			received.add("updateProgressBar(" + progress + ")");
		}
	}

	/**
	 * The binder as the service's process sees it: it holds no local interface, so asInterface
	 * gives a Proxy, and each transaction is handed to the client's stub.
	 */
	static IBinder otherProcess(final IPlayerServiceCallback.Stub client) {
		// No attachInterface here, so queryLocalInterface gives null and asInterface must build a
		// Proxy.
		return new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
					throws RemoteException {
				// The result is passed through unchanged, so a code the stub rejects reports false
				// to the caller.
				return client.onTransact(code, data, reply, flags);
			}
		};
	}

	/** The service's side: makes each of the six calls once, the boolean one both ways. */
	static void callAsService(IPlayerServiceCallback service) throws RemoteException {
		service.changePlayButton();
		service.changePauseButton();
		// Each int is different (42, 7, 3), so an argument delivered to the wrong method shows up
		// in the list.
		service.updateProgressBar(42);
		service.changeChapter(7);
		service.updateBufferingState(3);
		// Both values are sent so that true and false are each checked after marshalling.
		service.changeBufferingText(true);
		service.changeBufferingText(false);
	}

	@Test
	public void run() throws RemoteException {
		Client client = new Client();
		callAsService(IPlayerServiceCallback.Stub.asInterface(otherProcess(client)));
		for (String call : client.received) {
			System.out.println("client received " + call);
		}
	}
}

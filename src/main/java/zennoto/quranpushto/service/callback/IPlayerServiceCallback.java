/*
 * Defines a Binder callback through which a player service can push UI updates to a client,
 * possibly in another process: play and pause button changes, progress, chapter, buffering state
 * and buffering text. The receiving side subclasses Stub, whose onTransact decodes each incoming
 * transaction code and calls the matching abstract method. The sending side wraps a binder with
 * asInterface and calls methods on the result. Across processes those calls go through Proxy,
 * which writes the arguments into a Parcel and sends it. Every proxy call is one-way, so the
 * caller neither waits for the method to run nor gets a result back.
 */
package zennoto.quranpushto.service.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public interface IPlayerServiceCallback extends IInterface {
	public abstract static class Stub extends Binder implements
			IPlayerServiceCallback {
		/**
		 * Every proxy call writes this token and every onTransact case checks it, so both sides
		 * must use the same string.
		 */
		private static final String DESCRIPTOR = "zennoto.quranpushto.service.callback.IPlayerServiceCallback";

		/**
		 * The Proxy and onTransact must agree on these codes; changing a value on only one side
		 * would send calls to the wrong method.
		 */
		static final int TRANSACTION_changeBufferingText = 6;

		static final int TRANSACTION_changeChapter = 4;

		static final int TRANSACTION_changePauseButton = 2;

		static final int TRANSACTION_changePlayButton = 1;

		static final int TRANSACTION_updateBufferingState = 5;

		static final int TRANSACTION_updateProgressBar = 3;

		private static class Proxy implements IPlayerServiceCallback {
			/**
			 * The binder that every proxy transaction is sent through.
			 */
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			@Override
			public void changeBufferingText(boolean showBufferingText)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IPlayerServiceCallback.Stub.DESCRIPTOR);
					// The boolean travels as an int; on receipt any non-zero value is read as
					// true.
					_data.writeInt(showBufferingText ? 1 : 0);
					// The null reply and FLAG_ONEWAY make transact return without waiting for the
					// receiver to handle the call.
					mRemote.transact(IPlayerServiceCallback.Stub.TRANSACTION_changeBufferingText,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					// Recycling in finally returns the parcel to the pool even when transact
					// throws.
					_data.recycle();
				}
			}

			@Override
			public void changeChapter(int audioFileName)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IPlayerServiceCallback.Stub.DESCRIPTOR);
					// The receiver reads arguments with readInt in the same order they are written
					// here.
					_data.writeInt(audioFileName);
					mRemote.transact(IPlayerServiceCallback.Stub.TRANSACTION_changeChapter, _data,
							null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void changePauseButton() throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IPlayerServiceCallback.Stub.DESCRIPTOR);
					mRemote.transact(IPlayerServiceCallback.Stub.TRANSACTION_changePauseButton,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void changePlayButton() throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IPlayerServiceCallback.Stub.DESCRIPTOR);
					mRemote.transact(IPlayerServiceCallback.Stub.TRANSACTION_changePlayButton,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			public String getInterfaceDescriptor() {
				return IPlayerServiceCallback.Stub.DESCRIPTOR;
			}

			@Override
			public void updateBufferingState(int bufferingState)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IPlayerServiceCallback.Stub.DESCRIPTOR);
					_data.writeInt(bufferingState);
					mRemote.transact(IPlayerServiceCallback.Stub.TRANSACTION_updateBufferingState,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void updateProgressBar(int progress) throws RemoteException {
				Parcel _data = Parcel.obtain();
				try {
					_data.writeInterfaceToken(IPlayerServiceCallback.Stub.DESCRIPTOR);
					_data.writeInt(progress);
					mRemote.transact(IPlayerServiceCallback.Stub.TRANSACTION_updateProgressBar,
							_data, null, IBinder.FLAG_ONEWAY);
				} finally {
					_data.recycle();
				}
			}
		}

		/**
		 * Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this object
		 * when caller and receiver share a process.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A null binder gives null, a local Stub is returned as itself so calls are direct, and
		 * any other binder is wrapped in a new Proxy.
		 */
		public static IPlayerServiceCallback asInterface(
				IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin != null && iin instanceof IPlayerServiceCallback) {
				return (IPlayerServiceCallback) iin;
			}
			return new IPlayerServiceCallback.Stub.Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		/**
		 * Each case checks the token before reading arguments and writes no reply, matching the
		 * one-way calls. Only INTERFACE_TRANSACTION writes to reply. Unrecognised codes go to
		 * Binder's default handling.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}

			case TRANSACTION_changePlayButton: {
				data.enforceInterface(DESCRIPTOR);
				changePlayButton();
				return true;
			}

			case TRANSACTION_changePauseButton: {
				data.enforceInterface(DESCRIPTOR);
				changePauseButton();
				return true;
			}

			case TRANSACTION_updateProgressBar: {
				data.enforceInterface(DESCRIPTOR);
				updateProgressBar(data.readInt());
				return true;
			}

			case TRANSACTION_changeChapter: {
				data.enforceInterface(DESCRIPTOR);
				changeChapter(data.readInt());
				return true;
			}

			case TRANSACTION_updateBufferingState: {
				data.enforceInterface(DESCRIPTOR);
				updateBufferingState(data.readInt());
				return true;
			}

			case TRANSACTION_changeBufferingText: {
				data.enforceInterface(DESCRIPTOR);
				changeBufferingText(data.readInt() != 0);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}
	}

	/**
	 * Each method is void, since a one-way call cannot return a result to the sender.
	 */
	void changeBufferingText(boolean showBufferingText)
			throws RemoteException;

	void changeChapter(int audioFileName) throws RemoteException;

	void changePauseButton() throws RemoteException;

	void changePlayButton() throws RemoteException;

	void updateBufferingState(int bufferingState) throws RemoteException;

	void updateProgressBar(int progress) throws RemoteException;
}

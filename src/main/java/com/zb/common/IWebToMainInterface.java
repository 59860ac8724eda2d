/*
 * Binder IPC contract with one call, handleWebCommand(code, data, callback), which sends two
 * strings plus an ICallbackFromMainToWebInterface binder to another process. Stub unpacks the
 * transaction on the receiving side and calls the subclass, while Proxy packs the arguments and
 * blocks until the remote call returns. Sending the callback's binder lets the receiver call
 * handleWebCallback on the sender's object. A process-wide default implementation runs in place of
 * a transaction that returns false.
 */
package com.zb.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWebToMainInterface extends IInterface {

  void handleWebCommand(final String code, final String data, final ICallbackFromMainToWebInterface callback) throws RemoteException;

  /**
   * Local-side IPC implementation stub class.
   */
  public static abstract class Stub extends Binder implements IWebToMainInterface {
    private static final String DESCRIPTOR = "com.zb.common.IWebToMainInterface";

    static final int TRANSACTION_handleWebCommand = (IBinder.FIRST_CALL_TRANSACTION + 0);

    /**
     * Construct the stub at attach it to the interface.
     */
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.zb.common.IWebToMainInterface interface, generating a proxy if needed.
     */
    public static IWebToMainInterface asInterface(IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      // A Stub in the same process is returned as it is; a remote binder is wrapped in a Proxy.
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof IWebToMainInterface))) {
        return ((IWebToMainInterface) iin);
      }
      return new Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_handleWebCommand: {
          data.enforceInterface(DESCRIPTOR);
          // The read order code, data, callback must match the writes in Proxy.handleWebCommand.
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          ICallbackFromMainToWebInterface _arg2;
          // The callback arrives as a raw binder and is wrapped by asInterface. A local Stub comes
          // back unchanged, a remote one comes back as a Proxy, and a null binder comes back as
          // null.
          _arg2 = ICallbackFromMainToWebInterface.Stub.asInterface(data.readStrongBinder());
          this.handleWebCommand(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }

    private static class Proxy implements IWebToMainInterface {
      private IBinder mRemote;

      Proxy(IBinder remote) {
        mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return mRemote;
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      @Override
      public void handleWebCommand(final String code, final String data, final ICallbackFromMainToWebInterface callback) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(code);
          _data.writeString(data);
          // Only the callback's binder crosses the process boundary, not the object itself; a null
          // callback is sent as a null binder.
          _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_handleWebCommand, _data, _reply, 0);
          // When transact returns false and a default implementation is set, the same arguments,
          // including the original callback object, are passed to it locally.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().handleWebCommand(code, data, callback);
            return;
          }
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      public static IWebToMainInterface sDefaultImpl;
    }

    /**
     * Can be set once per process. A second non-null set throws IllegalStateException, and a null
     * argument returns false.
     */
    public static boolean setDefaultImpl(IWebToMainInterface impl) {
      if (Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static IWebToMainInterface getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
  }

  public static class Default implements IWebToMainInterface {
    @Override
    public void handleWebCommand(final String code, final String data, final ICallbackFromMainToWebInterface callback) throws RemoteException {
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }
}

/*
 * Binder IPC contract with one call, handleWebCallback(code, data), which carries two strings
 * between processes. Stub is the receiving side: it unpacks incoming transactions and calls the
 * subclass's handleWebCallback. Proxy is the sending side: it packs the strings into a Parcel,
 * sends them through the remote IBinder and waits for the reply. asInterface chooses between the
 * local object and a Proxy, and a process-wide default implementation can take over when transact
 * returns false.
 */
package com.zb.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallbackFromMainToWebInterface extends IInterface {

  void handleWebCallback(final String code, final String data) throws RemoteException;

  /**
   * Local-side IPC implementation stub class.
   */
  public static abstract class Stub extends Binder implements ICallbackFromMainToWebInterface {

    /**
     * Both sides must use the same descriptor. The proxy writes it as the interface token, and
     * enforceInterface on the receiving side checks it.
     */
    private static final String DESCRIPTOR = "com.zb.common.ICallbackFromMainToWebInterface";

    static final int TRANSACTION_handleWebCallback = (IBinder.FIRST_CALL_TRANSACTION + 0);

    /**
     * Construct the stub at attach it to the interface.
     */
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.zb.common.ICallbackFromMainToWebInterface interface, generating a proxy if needed.
     */
    public static ICallbackFromMainToWebInterface asInterface(IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      // Within the same process queryLocalInterface returns the Stub itself, so calls become
      // direct method calls without parceling; otherwise a Proxy wraps the binder.
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof ICallbackFromMainToWebInterface))) {
        return ((ICallbackFromMainToWebInterface) iin);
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
        case TRANSACTION_handleWebCallback: {
          data.enforceInterface(DESCRIPTOR);
          // Arguments are read in the order Proxy writes them, code then data. Changing either
          // order would swap the two values.
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.handleWebCallback(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }

    private static class Proxy implements ICallbackFromMainToWebInterface {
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
      public void handleWebCallback(final String code, final String data) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(code);
          _data.writeString(data);
          // Flags 0 make this a blocking call that waits for the remote method to finish. If the
          // status is false and a default implementation is set, that implementation runs locally
          // instead.
          boolean _status = mRemote.transact(Stub.TRANSACTION_handleWebCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl()!= null) {
            getDefaultImpl().handleWebCallback(code, data);
            return;
          }
          // Rethrows any exception the remote side recorded in the reply.
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      public static ICallbackFromMainToWebInterface sDefaultImpl;
    }

    /**
     * Can succeed only once per process. A second call after a non-null set throws, and null
     * returns false without storing anything.
     */
    public static boolean setDefaultImpl(ICallbackFromMainToWebInterface impl) {
      if (Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    public static ICallbackFromMainToWebInterface getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
  }

  public static class Default implements ICallbackFromMainToWebInterface {
    @Override
    public void handleWebCallback(final String code, final String data) throws RemoteException {
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }
}

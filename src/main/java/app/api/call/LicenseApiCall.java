/*
 * An ApiCall whose kind picks one of three remote operations, and each one finishes the given
 * TaskSource. Kind 0 sends the payload's DispatchHandler value as a one-way binder transaction and
 * completes with null. Kind 1 sends one license id to the license service and completes with the
 * string it returns. Any other kind sends a list and completes with the list that comes back. Kind
 * 1 and the default kind hold the ServiceClient's monitor while they get the service and exchange
 * parcels, and they throw RemoteException when getService returns null.
 */
package app.api.call;

import android.os.Parcel;
import android.os.RemoteException;

import app.api.client.ApiClient;
import app.api.service.ClientBinder;
import app.api.service.ClientBinderProxy;
import app.binder.BinderHolder;
import app.binder.ParcelConstants;
import app.contentwrap.ContentWrapper;
import app.feature.Geometry;
import app.geometry.DispatchHandler;
import app.geometry.ParcelPayload;
import app.license.ServiceBinder;
import app.license.ServiceClient;
import app.model.ClassLoaderHolder;
import app.model.SortKey;
import app.task.TaskSource;

import java.util.ArrayList;

public final class LicenseApiCall extends ApiCall {
    public final int kind;
    public final Object payload;

    /**
     * The payload's type must match the kind: a ContentWrapper for 0, a SortKey for 1 and an
     * ArrayList otherwise. A mismatch makes execute throw ClassCastException.
     */
    public LicenseApiCall(int i, Object obj) {
        super(0);
        this.kind = i;
        this.payload = obj;
    }

    /**
     * The lookup and the whole parcel exchange stay under one lock on serviceClient, so both use
     * the same service. setResult is called only after the block ends and the reply parcel is
     * recycled.
     */
    private final void fetchLicenseDetail(ApiClient apiClient, TaskSource taskSource) throws RemoteException {
        ServiceClient serviceClient = (ServiceClient) apiClient;
        SortKey sortKey = (SortKey) this.payload;
        String string;
        synchronized (serviceClient) {
            ServiceBinder service = serviceClient.getService();
            if (service == null) {
                throw new RemoteException("no service for getLicenseDetail call");
            }
            String licenseId = sortKey.licenseId;
            Parcel parcelObtain = Parcel.obtain();
            // Binder services check this interface token against their descriptor before they read
            // the arguments.
            parcelObtain.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
            parcelObtain.writeString(licenseId);
            Parcel parcelSend = service.send(parcelObtain, 4);
            // The reply is read before recycle, because a recycled Parcel must not be read again.
            string = parcelSend.readString();
            parcelSend.recycle();
        }
        taskSource.setResult(string);
    }

    @Override // app.api.call.ApiCall
    public final void execute(ApiClient apiClient, TaskSource taskSource) throws RemoteException {
        int i = this.kind;
        switch (i) {
            case 0:
                DispatchHandler dispatchHandler = (DispatchHandler) ((ContentWrapper) this.payload).component;
                BinderHolder binderHolder = (ClientBinderProxy) ((ClientBinder) apiClient).getService();
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken(binderHolder.interfaceToken);
                int i2 = ParcelConstants.code;
                ParcelPayload value = (ParcelPayload) dispatchHandler.value;
                // The 0/1 flag tells the reader whether a parcelable follows. A null value is
                // written as just 0.
                if (value == null) {
                    parcelObtain.writeInt(0);
                } else {
                    parcelObtain.writeInt(1);
                    value.writeToParcel(parcelObtain, 0);
                }
                try {
                    // The last argument, 1, is IBinder.FLAG_ONEWAY: no reply parcel is wanted, so
                    // null is passed and the call does not wait for the service.
                    binderHolder.binder.transact(1, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
                // The call is one-way, so no reply exists and the task completes with null.
                taskSource.setResult(null);
                break;
            case 1:
                fetchLicenseDetail(apiClient, taskSource);
                break;
            default:
                ServiceClient serviceClient = (ServiceClient) apiClient;
                ArrayList list = (ArrayList) this.payload;
                ArrayList licenses;
                synchronized (serviceClient) {
                    ServiceBinder service = serviceClient.getService();
                    if (service == null) {
                        throw new RemoteException("no service for getLicenseDetail call");
                    }
                    Parcel parcelObtain2 = Parcel.obtain();
                    parcelObtain2.writeInterfaceToken("com.google.android.gms.oss.licenses.IOSSLicenseService");
                    parcelObtain2.writeList(list);
                    Parcel parcelSend = service.send(parcelObtain2, 5);
                    // Elements of the returned list are unmarshalled with
                    // ClassLoaderHolder.classLoader.
                    licenses = parcelSend.readArrayList(ClassLoaderHolder.classLoader);
                    parcelSend.recycle();
                }
                taskSource.setResult(licenses);
                break;
        }
    }

    /**
     * Fixes kind to 0 and hands the feature array and the flag to the ApiCall constructor.
     */
    public LicenseApiCall(ContentWrapper contentWrapper, Geometry[] geometryArr, boolean z) {
        super(geometryArr, z);
        this.kind = 0;
        this.payload = contentWrapper;
    }
}

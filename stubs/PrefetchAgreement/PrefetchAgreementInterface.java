// Stand-in for the Amazon app's prefetch service interface (AIDL, not served here): the one call PreFetchManager makes on the bound service.
package PrefetchAgreement;

import android.os.IInterface;
import android.os.RemoteException;

public interface PrefetchAgreementInterface extends IInterface {
    String getDetailsForInstruments(String request) throws RemoteException;
}

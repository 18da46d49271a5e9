// Stand-in for an internal of the Masterpass payment SDK (not served by any registry): the client that the SDK's request tasks send through.
package cardtek.masterpass.management;

/** The client of one user that the SDK's request tasks (com.mirovia) send through. */
public class n {

    /** The last recurring payment response. */
    public static ServiceResponse h;

    /** The user's phone number. */
    public final String d;

    public final ServiceConnection a = new ServiceConnection();

    public n(String phoneNumber) {
        this.d = phoneNumber;
    }
}

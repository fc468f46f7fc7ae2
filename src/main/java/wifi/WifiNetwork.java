/*
 * An immutable Wi-Fi network value: encryption type code, SSID and password, fixed at
 * construction.
 */
package wifi;

public final class WifiNetwork {
    public final int encryptionType;
    public final String ssid;
    public final String password;

    public WifiNetwork(int encryptionType, String ssid, String password) {
        this.encryptionType = encryptionType;
        this.ssid = ssid;
        this.password = password;
    }
}

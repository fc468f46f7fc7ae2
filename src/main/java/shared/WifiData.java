/*
 * A scanned Wi-Fi network: encryption code, SSID and password.
 */
package shared;

public class WifiData {
    public int encryptionType;
    public String ssid;
    public String password;
}

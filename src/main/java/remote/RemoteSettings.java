/*
 * A settings type that declares no members of its own.
 */
package remote;

public class RemoteSettings {
}

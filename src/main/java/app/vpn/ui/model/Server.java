/*
 * Holds one VPN server's settings as a fixed value. Every field is final, is set only in the
 * constructor and is read through a getter.
 */
package app.vpn.ui.model;

/**
 * A VPN server: country, flag address, ovpn file, user and password.
 */
public class Server {
    private final String country;
    private final String flagUrl;
    private final String ovpn;
    private final String ovpnUserName;
    private final String ovpnUserPassword;

    /**
     * Stores the values as given without checks, so a null argument is kept and later returned by
     * its getter.
     */
    public Server(String country, String flagUrl, String ovpn, String ovpnUserName, String ovpnUserPassword) {
        this.country = country;
        this.flagUrl = flagUrl;
        this.ovpn = ovpn;
        this.ovpnUserName = ovpnUserName;
        this.ovpnUserPassword = ovpnUserPassword;
    }

    public String getCountry() {
        return country;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public String getOvpn() {
        return ovpn;
    }

    public String getOvpnUserName() {
        return ovpnUserName;
    }

    public String getOvpnUserPassword() {
        return ovpnUserPassword;
    }
}

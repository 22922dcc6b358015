/*
 * Holds the mail-sending settings as plain strings, each read by key from ParametrosInterssi when
 * an instance is built; setters can later replace any of them. Spring creates the instance as a
 * component, so users receive these looked-up values without calling the constructor themselves.
 */
package net.dordelix.pila.nucleo.utils.mail.properties;

import com.jtccia.util.ParametrosInterssi;

import org.springframework.stereotype.Component;

/**
 * Archivo {@code PropiedadesMail}.
 * Clase donde se almacenan las propiedades para el envio de mail
 *
 */
@Component
public class PropiedadesMail {

    /**
     * Field initializers run after super() but before the constructor body, so these three lookups
     * happen before port, user and password are read.
     */
    private String correoOrigen = ParametrosInterssi.obtener("correoAsop");
    private String smtpHost = ParametrosInterssi.obtener("sh");
    private String clave;
    private String puerto;
    /**
     * Kept as text rather than a boolean, so callers must interpret the value themselves.
     */
    private String esCorreoAsop = ParametrosInterssi.obtener("esCorreoAsop");
    private String usuario;

    public PropiedadesMail() {
        super();

        this.puerto = ParametrosInterssi.obtener("portAsop");
        this.usuario = ParametrosInterssi.obtener("usuarioAsop");
        this.clave = ParametrosInterssi.obtener("passwordAsop");

    }

    public String getOrigen() {
        return correoOrigen;
    }

    /**
     * Exposed as the property "origen" although it writes the correoOrigen field.
     */
    public void setOrigen(final String origen) {
        this.correoOrigen = origen;
    }

    public String getSmtpHost() {
        return smtpHost;
    }

    public void setSmtpHost(final String smtpHost) {
        this.smtpHost = smtpHost;
    }

    public String getClave() {
        return clave;
    }

    public void setClave(final String clave) {
        this.clave = clave;
    }

    public String getPuerto() {
        return puerto;
    }

    public void setPuerto(final String puerto) {
        this.puerto = puerto;
    }

    public String getEsCorreoAsop() {
        return esCorreoAsop;
    }

    public void setEsCorreoAsop(final String esCorreoAsop) {
        this.esCorreoAsop = esCorreoAsop;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(final String usuario) {
        this.usuario = usuario;
    }

}

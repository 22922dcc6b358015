/*
 * Spring configuration that registers components found in the listed core packages and enables
 * proxy-based aspects, so the aspect beans found by the scan can wrap the other scanned beans.
 */
package net.dordelix.pila.nucleo.conf;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * Without aspect auto-proxying, the aspect beans would still be registered but their advice would
 * not be applied to other beans.
 */
@Configuration
@EnableAspectJAutoProxy
@ComponentScan({
        "net.dordelix.pila.nucleo.biz.services",
        "net.dordelix.pila.nucleo.liquidacion",
        "net.dordelix.pila.nucleo.liquidacion.activos",
        "net.dordelix.pila.nucleo.aspects",
        "net.dordelix.pila.nucleo.utils" })
public class NucleoConfig {

}

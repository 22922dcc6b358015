/*
 * Combines the interssi and user-administration transaction managers into one chained manager, so
 * a single transactional boundary named chainedTransactionManager spans both databases.
 */
package net.dordelix.pila.nucleo.conf;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.transaction.ChainedTransactionManager;
import org.springframework.transaction.PlatformTransactionManager;

@Configuration
public class NucleoGlobalTransactionConfig {

    @Bean(name = "chainedTransactionManager")
    public ChainedTransactionManager chainedTransactionManager(
            @Qualifier("interssiTransactionManager") final PlatformTransactionManager interssiTm,
            @Qualifier("adminTransactionManager") final PlatformTransactionManager adminUsuariosTm) {
        // Begins interssi and then admin, and commits in reverse order as a best effort, with no
        // two-phase commit.
        return new ChainedTransactionManager(interssiTm, adminUsuariosTm);
    }

}

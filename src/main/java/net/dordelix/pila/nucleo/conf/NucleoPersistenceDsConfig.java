/*
 * Supplies the three data sources named interssiDs, admUsuariosDs and externalDs, each as two
 * alternative beans. Under the dev profile each is a PostgreSQL connection built from a host
 * system property; otherwise each is a container-managed data source fetched from JNDI. The
 * profile conditions are complementary, so exactly one bean per name exists in any run.
 */
package net.dordelix.pila.nucleo.conf;

import javax.naming.NamingException;
import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jndi.JndiTemplate;

@Configuration
public class NucleoPersistenceDsConfig {

    /**
     * DriverManagerDataSource opens a new connection on each request, without pooling.
     */
    @Profile("dev")
    @Bean(name = "interssiDs")
    public DataSource devInterssiDs() {
        final String url = "jdbc:postgresql://" + System.getProperty("pila.db.host", "127.0.0.1") + ":5432/interssi";
        final DriverManagerDataSource dataSource = new DriverManagerDataSource();
        dataSource.setDriverClassName("org.postgresql.Driver");
        dataSource.setUrl(url);
        dataSource.setUsername("pgsql");
        dataSource.setPassword("PASSWORD");

        return dataSource;
    }

    /**
     * Active whenever dev is not, and takes the place of the dev bean of the same name.
     */
    @Profile("!dev")
    @Bean(name = "interssiDs")
    public DataSource jndiInterssiDs() throws NamingException {
        final JndiTemplate jndiTemplate = new JndiTemplate();
        final String dataSourceName = "java:/interssiDS";
        // Throws NamingException if nothing is bound under this name, which aborts context
        // startup; the cast assumes the bound object is a DataSource.
        return (DataSource) jndiTemplate.lookup(dataSourceName);
    }

    @Profile("dev")
    @Bean(name = "admUsuariosDs")
    public DataSource devJndiAdmUsuariosDs() {
        final String url = "jdbc:postgresql://" + System.getProperty("pila.db.host", "127.0.0.1") + ":5432/adminUsuarios";
        final DriverManagerDataSource dataSource = new DriverManagerDataSource();
        dataSource.setDriverClassName("org.postgresql.Driver");
        dataSource.setUrl(url);
        dataSource.setUsername("pgsql");
        dataSource.setPassword("PASSWORD");

        return dataSource;
    }

    @Profile("!dev")
    @Bean(name = "admUsuariosDs")
    public DataSource jndiAdmUsuariosDs() throws NamingException {
        final JndiTemplate jndiTemplate = new JndiTemplate();
        final String dataSourceName = "java:/admUsuariosDS";
        return (DataSource) jndiTemplate.lookup(dataSourceName);
    }

    @Profile("dev")
    @Bean(name = "externalDs")
    public DataSource devJndiExternalDs() {
        final String url = "jdbc:postgresql://" + System.getProperty("pila.db.host", "127.0.0.1") + ":5432/bdua_fosyga";
        final DriverManagerDataSource dataSource = new DriverManagerDataSource();
        dataSource.setDriverClassName("org.postgresql.Driver");
        dataSource.setUrl(url);
        dataSource.setUsername("pgsql");
        dataSource.setPassword("PASSWORD");

        return dataSource;
    }

    @Profile("!dev")
    @Bean(name = "externalDs")
    public DataSource jndiExternalDs() throws NamingException {
        final JndiTemplate jndiTemplate = new JndiTemplate();
        final String dataSourceName = "java:/bduaDS";
        return (DataSource) jndiTemplate.lookup(dataSourceName);
    }

}

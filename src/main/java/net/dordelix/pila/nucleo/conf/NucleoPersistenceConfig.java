/*
 * Sets up the default JPA persistence for the interssi database: placeholder resolution backed by
 * hibernate.properties, an EclipseLink entity manager factory over interssiDs, and a JPA
 * transaction manager on it. Both persistence beans are primary, so any injection of an
 * EntityManagerFactory or PlatformTransactionManager without a qualifier receives these. The
 * repositories in the interssi package reach them by bean name and are also component-scanned.
 */
package net.dordelix.pila.nucleo.conf;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.PropertySource;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.EclipseLinkJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@EnableTransactionManagement
@EnableJpaRepositories(
        basePackages = "net.dordelix.pila.nucleo.persistence.repositories.interssi",
        entityManagerFactoryRef = "interssiEntityManagerFactory",
        transactionManagerRef = "interssiTransactionManager")
@PropertySource("classpath:hibernate.properties")
@ComponentScan("net.dordelix.pila.nucleo.persistence.repositories.interssi")
public class NucleoPersistenceConfig {

    /**
     * Declared static so this post-processor is created before the configuration class itself,
     * letting ${...} placeholders resolve from the property source above.
     */
    @Bean
    public static PropertySourcesPlaceholderConfigurer propertyConfigInDev() {
        return new PropertySourcesPlaceholderConfigurer();
    }

    /**
     * Scans the interssi model package and disables EclipseLink weaving, the same way the other
     * two factories do.
     */
    @Primary
    @Bean
    public LocalContainerEntityManagerFactoryBean interssiEntityManagerFactory(
            @Qualifier("interssiDs") final DataSource interssiDs) {
        final LocalContainerEntityManagerFactoryBean entityManagerFactoryBean = new LocalContainerEntityManagerFactoryBean();
        entityManagerFactoryBean.setPackagesToScan(new String[] { "net.dordelix.pila.model.db.interssi" });
        entityManagerFactoryBean.setDataSource(interssiDs);
        entityManagerFactoryBean.setJpaVendorAdapter(new EclipseLinkJpaVendorAdapter());
        entityManagerFactoryBean.getJpaPropertyMap().put("eclipselink.weaving", "false");
        entityManagerFactoryBean.setPersistenceUnitName("interssiPersistenceUN");

        return entityManagerFactoryBean;
    }

    @Primary
    @Bean
    public PlatformTransactionManager interssiTransactionManager(
            @Qualifier("interssiEntityManagerFactory") final EntityManagerFactory entityManagerFactory) {
        final JpaTransactionManager transactionManager = new JpaTransactionManager();
        transactionManager.setEntityManagerFactory(entityManagerFactory);
        return transactionManager;
    }

}

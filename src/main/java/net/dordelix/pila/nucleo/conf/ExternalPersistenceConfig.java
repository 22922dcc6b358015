/*
 * Sets up JPA persistence for the external database behind externalDs: an EclipseLink entity
 * manager factory for the external model package and a JPA transaction manager on it, linked by
 * bean name to the repositories in the external repository package. It also component-scans the
 * services package and that repository package, so service beans are registered when this
 * configuration loads.
 */
package net.dordelix.pila.nucleo.conf;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.EclipseLinkJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * En esta clase se crea el EntityManager y TransactionManager para todo lo relacionado con la base de
 * datos externa.
 */
@Configuration
@EnableTransactionManagement
@EnableJpaRepositories(
        basePackages = "net.dordelix.pila.nucleo.persistence.repositories.external",
        entityManagerFactoryRef = "externalEntityManagerFactory",
        transactionManagerRef = "externalTransactionManager")
@ComponentScan({
        "net.dordelix.pila.nucleo.biz.services",
        "net.dordelix.pila.nucleo.persistence.repositories.external" })
public class ExternalPersistenceConfig {

    // Builds the factory under the externalPersistenceUN unit; the setters only record values
    // before the factory initializes, so their order here has no effect.
    @Bean
    public LocalContainerEntityManagerFactoryBean externalEntityManagerFactory(
            @Qualifier("externalDs") final DataSource externalDs) {
        final LocalContainerEntityManagerFactoryBean entityManagerFactoryBean = new LocalContainerEntityManagerFactoryBean();
        entityManagerFactoryBean.setDataSource(externalDs);
        entityManagerFactoryBean.setJpaVendorAdapter(new EclipseLinkJpaVendorAdapter());

        entityManagerFactoryBean.setPackagesToScan(new String[] { "net.dordelix.pila.model.db.external" });
        entityManagerFactoryBean.setPersistenceUnitName("externalPersistenceUN");
        entityManagerFactoryBean.getJpaPropertyMap().put("eclipselink.weaving", "false");

        return entityManagerFactoryBean;
    }

    // This manager is not part of the chained transaction manager, so work on this database
    // commits independently of the interssi and admin transactions.
    @Bean
    public PlatformTransactionManager externalTransactionManager(
            @Qualifier("externalEntityManagerFactory") final EntityManagerFactory entityManagerFactory) {
        final JpaTransactionManager transactionManager = new JpaTransactionManager();
        transactionManager.setEntityManagerFactory(entityManagerFactory);
        return transactionManager;
    }

}

/*
 * Sets up JPA persistence for the user-administration database: an EclipseLink entity manager
 * factory over the admUsuariosDs data source and a JPA transaction manager bound to it. Spring
 * Data repositories under the adminUsuarios repository package reach both beans by name through
 * the annotation refs, so renaming either bean method breaks that wiring.
 */
package net.dordelix.pila.nucleo.conf;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.EclipseLinkJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * En esta clase se crea el EntityManager y TransactionManager para todo lo relacionado con la
 * administración de usuarios.
 */
@Configuration
@EnableTransactionManagement
@EnableJpaRepositories(
        basePackages = "net.dordelix.pila.nucleo.persistence.repositories.adminUsuarios",
        entityManagerFactoryRef = "adminUsuariosEntityManagerFactory",
        transactionManagerRef = "adminTransactionManager")
public class AdminUsuariosPersistenceConfig {

    /**
     * Maps only the entities found in the adminUsuarios model package, under its own persistence
     * unit name, keeping them apart from the interssi and external units built the same way.
     */
    @Bean
    public LocalContainerEntityManagerFactoryBean adminUsuariosEntityManagerFactory(
            @Qualifier("admUsuariosDs") final DataSource admUsuariosDs) {
        final LocalContainerEntityManagerFactoryBean entityManagerFactoryBean = new LocalContainerEntityManagerFactoryBean();
        entityManagerFactoryBean.setDataSource(admUsuariosDs);
        entityManagerFactoryBean.setJpaVendorAdapter(new EclipseLinkJpaVendorAdapter());

        entityManagerFactoryBean.setPackagesToScan(new String[] { "net.dordelix.pila.model.db.adminUsuarios" });
        // Turns off EclipseLink weaving, so entity classes are used without bytecode enhancement.
        entityManagerFactoryBean.getJpaPropertyMap().put("eclipselink.weaving", "false");
        entityManagerFactoryBean.setPersistenceUnitName("admUsuariosPersistenceUN");

        return entityManagerFactoryBean;
    }

    /**
     * The qualifier is needed because the interssi factory is marked primary and would otherwise
     * be injected; Spring passes in the factory produced by the bean above.
     */
    @Bean
    public PlatformTransactionManager adminTransactionManager(
            @Qualifier("adminUsuariosEntityManagerFactory") final EntityManagerFactory entityManagerFactory) {
        final JpaTransactionManager transactionManager = new JpaTransactionManager();
        transactionManager.setEntityManagerFactory(entityManagerFactory);
        return transactionManager;
    }

}

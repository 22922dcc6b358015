package net.dordelix.pila.nucleo.persistence.repositories.interssi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.sql.Date;

import net.dordelix.pila.nucleo.biz.PlanillaVencimiento;
import net.dordelix.pila.ejemplo.EjemploHost;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Funciones de la base interssi (cargada por setup-db.sh) llamadas a través de InterssiJdbcRepository.
 */
@SpringJUnitConfig(EjemploHost.class)
@ActiveProfiles("dev")
class InterssiJdbcRepositoryTest {

	@Autowired
	private InterssiJdbcRepository repository;

	/**
	 * Paid 2025-01-20 against a due date of 2025-01-13, giving 7 calendar days late.
	 */
	@Test
	void vencimientoYMoraDeUnaPlanillaTardia() {
		// periodo de salud 2025-01, NIT terminado en 36: séptimo día hábil (1 y 6 de enero festivos)
		PlanillaVencimiento vencimiento = repository.retrievePlanillaVencimiento("AGR001", "0", "NI", "860007336", "B", "U", "2025", "01", "2025-01-20", null);
		assertEquals(Date.valueOf("2025-01-13"), vencimiento.getFechaVencimiento());
		assertEquals(7, vencimiento.getDiasMora());
	}

	/**
	 * Paying on the due date itself gives 0 days late.
	 */
	@Test
	void vencimientoDeUnaPlanillaAtiempo() {
		// periodo de salud 2025-02, cédula terminada en 99: décimo sexto día hábil
		PlanillaVencimiento vencimiento = repository.retrievePlanillaVencimiento("AGR001", "0", "CC", "79000099", "B", "U", "2025", "02", "2025-02-24", null);
		assertEquals(Date.valueOf("2025-02-24"), vencimiento.getFechaVencimiento());
		assertEquals(0, vencimiento.getDiasMora());
	}

	@Test
	void diaHabilSiguienteSaltaFinDeSemanaYFestivo() {
		// 2025-03-14 is a Friday, so one business day later is Monday the 17th.
		assertEquals(Date.valueOf("2025-03-17"), repository.retrieveDiaHabilDesde(Date.valueOf("2025-03-14"), 1));
		// sábado, domingo y lunes 24 de marzo (San José)
		assertEquals(Date.valueOf("2025-03-25"), repository.retrieveDiaHabilDesde(Date.valueOf("2025-03-21"), 1));
	}

	/**
	 * 1000000 * 30 * 23.97 / 36500 = 19701.37, expected as 19701. compareTo ignores scale, unlike
	 * BigDecimal.equals.
	 */
	@Test
	void interesesDeMora() {
		// 1.000.000 por 30 días a la tasa de mora de 2025 (23,97 % anual): 1000000 * 30 * 23.97 / 36500
		assertEquals(0, new BigDecimal(19701).compareTo(repository.calcularIntereses(Date.valueOf("2025-03-10"), 1000000L, 30)));
	}
}

/*
 * Spring JDBC row mapper that turns one row of the tfsp_ columns into a TarifaFsp: year, lower and
 * upper bound, whether each bound is inclusive, and the contribution percentage.
 */
package net.dordelix.pila.nucleo.mappers;

import java.sql.ResultSet;
import java.sql.SQLException;

import net.dordelix.pila.nucleo.biz.fields.TarifaFsp;

import org.apache.commons.beanutils.ConvertUtils;
import org.springframework.jdbc.core.RowMapper;

public class TarifaFspRowMapper implements RowMapper<TarifaFsp>{

	@Override
	public TarifaFsp mapRow(ResultSet rs, int rowNum) throws SQLException {
		TarifaFsp tarifaFsp = new TarifaFsp();
		
		tarifaFsp.setAno(rs.getInt("tfsp_ano"));
		tarifaFsp.setLimiteInferior(rs.getFloat("tfsp_rango_inicial_smlmv"));
		// Inclusive flags are integer columns; ConvertUtils turns 1 into true and 0 into false,
		// and a SQL NULL reads as 0 through getInt, giving false.
		tarifaFsp.setLimiteInferiorInclusive((Boolean)ConvertUtils.convert(rs.getInt("tfsp_inclusive_inicio"), Boolean.class));
		
		tarifaFsp.setLimiteSuperior(rs.getFloat("tfsp_rango_final_smlmv"));
		tarifaFsp.setLimiteSuperiorInclusive((Boolean)ConvertUtils.convert(rs.getInt("tfsp_inclusive_fin"), Boolean.class));
		
		tarifaFsp.setValue(rs.getFloat("tfsp_porcentaje_cotizacion"));
		
		return tarifaFsp;
	}

}

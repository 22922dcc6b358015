/*
 * Holds fixed values for the tariff code: one-character and string codes compared against planilla
 * fields, rates stored as fractions, keys naming configuration parameters and data sources, and
 * period bounds built as YearMonth. Every member is a public static final constant, and the class
 * has no methods or instance state.
 */
package net.dordelix.pila.nucleo.tarifas;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

public class Core {
    
    // Constantes de PLANILLA
    public static final Character NOVEDAD_SLN_EMPTY = ' ';
    /**
     * The EMPTY variants here and in EXTRANJERO_EMPTY are a space character, so a null or missing
     * field value never equals them.
     */
    public static final Character NOVEDAD_SLN_C = 'C';
    public static final Character NOVEDAD_SLN_X = 'X';

    public static final String TIPO_PLANILLA_N = "N";
    public static final String TIPO_PLANILLA_F = "F";
    public static final String TIPO_PLANILLA_T = "T";

    /**
     * Boxed Integer and Character constants must be compared with equals, since == on boxed values
     * tests identity.
     */
    public static final Integer TIPO_COTIZANTE_47 = 47;
    public static final Integer TIPO_COTIZANTE_51 = 51;

    public static final Character EXTRANJERO_EMPTY = ' ';
    public static final Character EXTRANJERO_X = 'X';
    public static final Character EXTRANJERO_S = 'S';

    /**
     * Arrays.asList gives a fixed-size list, here and in CODIGO_ADIMINSTRADORA_CERO: add or remove
     * throws UnsupportedOperationException, while set would change the shared constant for every
     * caller.
     */
    public static final List<Integer> SUBTIPOS_CERO = Arrays.asList(1,2,6,9);

    public static final Integer TIPO_ENTIDAD_PUBLICA = 1;

    public static final List<String> CODIGO_ADIMINSTRADORA_CERO = Arrays.asList("SINAFP", "SINEPS");

    public static final String CODIGO_EPS_FOSYGA = "MIN";
    public static final String CODIGO_EPS_MIN002 = "MIN002";
    public static final String CODIGO_EPS_MIN003 = "MIN003";
    public static final String ORIGEN_PLANILLA_ELECTRONICA = "0";
    public static final String ORIGEN_PLANILLA_ASISTIDA = "4";
    public static final String ORIGEN_PLANILLA_ASISTIDA_AGRARIO = "5";

    /**
     * Both formatters use this one pattern, so LOCALDATE_1900 formats to exactly DATE_1900, and
     * DATE_1900 parses back to the same day.
     */
    public static final String STRING_DATE_FORMAT = "yyyy-MM-dd";
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern(STRING_DATE_FORMAT);
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(STRING_DATE_FORMAT);
    public static final String DATE_1900 = "1900-01-01";
    public static final LocalDate LOCALDATE_1900 = LocalDate.of(1900, 1, 1);
    public static final String TIME_00 = "00:00:00";
    public static final Integer OPERADOR_ASOPAGOS = 86;
    public static final String COLPENSIONES_CODIGO = "25-14";
    public static final String SENA_CODIGO = "PASENA";
    public static final String ICBF_CODIGO = "PAICBF";
    public static final String ESAP_CODIGO = "PAESAP";
    public static final String MINEDU_CODIGO = "PAMIED";
    public static final Object SINARL = "SINARP";
    public static final String COLEXT_SALUD_ADMIN = "MIN003";
    
    //Constantes de Operador
    public static final Float COLEXT_SALUD_TARIFA = 0.0150F;
    /**
     * Rates are fractions of the base, not percentages: COLEXT_SALUD_TARIFA of 0.0150F on a base
     * of 1,000,000 gives 15,000, subject to float rounding.
     */
    public static final Float TARIFA_CERO = 0.0F;
    public static final Float SALUD_TARIFA_TOPE_EXONERADO = 0.125F; // TARIFA_SALUD (12.5%)
    public static final Float SALUD_TARIFA_SALUD_SLN = 0.085F; // TARIFA_SALUD_SLN (8.5%)
    public static final Float SENA_TARIFA_TOPE_EXONERADO = 0.020F;        
    public static final Float ICBF_TARIFA_TOPE_EXONERADO = 0.030F;        
    
    public static final String ENTIDAD_RECAUDO_AVVILL = "AVVILL";
    public static final String ENTIDAD_RECAUDO_BANCO_AGRARIO = "AGR001";
    public static final String SITIO_ASC001 = "ASC001";
    public static final String SITIO_AGR001 = "AGR001";
    public static final String CLASE_ENTIDAD = "DA";
    
    public static final String MARK_C = "C";
    public static final String MARK_R = "R";
    public static final String MARK_P = "P";
    public static final String EMPTY_STRING = "";
    /**
     * Primitive float, unlike the boxed Float rates above, so it is never null and needs no
     * unboxing.
     */
    public static final float TARIFA_FONDO_SOLIDARIDAD = 0.005F;
    public static final Integer LIMITE_INFERIOR_SMMLV_FSP = 4;
    
    //Parametros constantes
    public static final String ZERO_STRING = "0";
    
    //Parametros de configuracion
    public static final String NO_APORTA_CCF = "noAportaCCF";
    /**
     * These quoted names, such as noAportaSENA or horaMaxPagoASIT, are parameter keys; the
     * constant holds the key, not the configured value.
     */
    public static final String NO_APORTA_SENA = "noAportaSENA";
    public static final String NO_APORTA_ICBF = "noAportaICBF";
    public static final String HORA_MAXIMA_ASISTIDA = "horaMaxPagoASIT";
    public static final String SINAFP = "SINAFP";
    public static final String FSP001 = "FSP001";
    public static final String SINEPS = "SINEPS";
    public static final String PERIODO_INICIO_MES_VENCIDO_INDEPENDIENTES = "periodoInicioMesVencidoIndependientes";
    public static final String PERIODO_INICIO_VALIDACION_SUBTIPO = "periodoValidacionSubtipo";
    /**
     * Months are 1-based, as in YearMonth and LocalDate.
     */
    public static final int PRIMER_MES_ANO = 1;
    public static final String ADM_USUARIOS_PERFIL_REGISTRO_IND = "rolEmpleador";
    public static final String ADM_USUARIOS_CODIGO_PRODUCTO = "014";
    public static final int ADM_USUARIOS_ROL = 2;
    public static final String SUCURSAL_DEFECTO = "0";
    public static final String INTERSSI_DS_NAME = "interssiDs";
    public static final String ADMIN_USUARIOS_DS_NAME = "admUsuariosDs";
    public static final String EXTERNAL_DS_NAME = "externalDs";
    
    // Parametros estaticos
    public static final String FILE_LISTA_ACTIVIDADES_ECONOMICAS = "/actividades_economicas";
    /**
     * Period bounds compare at month granularity; the day of the month plays no part.
     */
    public static final YearMonth PERIODO_INICIO_PARTICION_LINEAS_INDEPENDIENTE = YearMonth.of(2016,8);
    public static final YearMonth PERIODO_FIN_PARTICION_LINEAS_INDEPENDIENTE = YearMonth.of(2018,11);
    public static final YearMonth PERIODO_FIN_PAGO_RIESGOS_INDEPENDIENTE = YearMonth.of(2017,3);
    public static final YearMonth PERIODO_INICIO_VALIDACION_TARIFA_COTIZANTE_40 = YearMonth.of(2015,1);
    public static final YearMonth PERIODO_INICIO_COT34_SINEPS = YearMonth.of(2014,3);
    /**
     * This one is a parameter key string, whereas the two Integer constants after it are the limit
     * values themselves.
     */
    public static final String PERIODO_TOPE_MAXIMO_20_SMLV = "periodoTopeMaximo20SMLV";
    public static final Integer TOPE_MAXIMO_20_SMLV = 20;
    public static final Integer TOPE_MAXIMO_25_SMLV = 25;
    public static final Integer ANIO_SALARIO_INDEPENDIENTE_ANTERIOR = 2018;
    public static final Integer SIN_DEPARTAMENTO = 0;
    public static final Integer SIN_MUNICIPIO = 0;
    public static final Integer ESTADO_BLOQUEADO = 6;

    public static final String RESULTADO_ACCESO = "Acceso permitido";
}

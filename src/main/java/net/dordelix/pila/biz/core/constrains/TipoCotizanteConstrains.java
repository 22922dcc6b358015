/*
 * Fills the inherited constrains map with four Integer tables, each under its own FieldEnum key:
 * TIPO_APORTANTE keyed by TipoAportante, CLASE_APORTANTE keyed by ClaseAportante, TIPO_PLANILLA
 * keyed by TipoPlanilla and COMPLEMENTO keyed by Complemento. A reader picks the FieldEnum, then
 * the constant of that field, and gets the list of Integer codes stored for it. The four tables
 * are independent, and nothing here checks one against another.
 */
package net.dordelix.pila.biz.core.constrains;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dordelix.pila.nucleo.biz.fields.ClaseAportante;
import net.dordelix.pila.nucleo.biz.fields.Complemento;
import net.dordelix.pila.nucleo.biz.fields.FieldEnum;
import net.dordelix.pila.nucleo.biz.fields.TipoAportante;
import net.dordelix.pila.nucleo.biz.fields.TipoPlanilla;

/**
 * Class for constrains for Tipo Cotizante vs [Tipo Aportante, Clase Aportante, Tipo Planilla, Complemento]
 */
public class TipoCotizanteConstrains extends FieldConstrains {

    /**
     * Relies on the parent constructor having created constrains first. Each inner map is a fresh
     * HashMap, and every list is a fixed-size Arrays.asList view whose add or remove throws
     * UnsupportedOperationException.
     */
    public TipoCotizanteConstrains() {
        Map<Object, List<Object>> tipoAportante = new HashMap<>();
        tipoAportante.put(TipoAportante.EMPLEADOR, Arrays
                .asList(1, 12, 18, 19, 20, 21, 22, 23, 40, 44, 45, 47, 51, 52, 54, 58, 59));
        tipoAportante.put(TipoAportante.INDEPENDIENTE, Arrays
                .asList(1, 2, 3, 4, 33, 40, 42, 43, 51, 56, 57, 59));
        tipoAportante.put(TipoAportante.ENTIDADES_O_UNIVERSIDADES, Arrays
                .asList(1, 12, 18, 19, 20, 21, 23, 30, 40, 51, 58, 59));
        tipoAportante.put(TipoAportante.AGREMIACIONES_O_ASOCIACIONES, Arrays
                .asList(1, 16, 40, 57, 59));
        tipoAportante.put(TipoAportante.COOPERATIVA_DE_TRABAJO_ASOCIADO, Arrays
                .asList(1, 12, 19, 23, 31, 40, 51, 59));
        tipoAportante.put(TipoAportante.MISION_DIPLOMATICA, Arrays
                .asList(1, 12, 19, 20, 21, 23, 32, 40, 51, 59));
        tipoAportante.put(TipoAportante.HOGARES_DE_BIENESTAR, Arrays
                .asList(4, 40));
        tipoAportante.put(TipoAportante.PAGADOR_CONCEJALES, Arrays
                .asList(1, 34, 35, 36, 40, 60));
        tipoAportante.put(TipoAportante.PAGADOR_SINDICAL, Arrays
                .asList(1, 23, 40, 53, 55, 59));
        // PAGADOR_PROGRAMA_REINCORPORACION has the single code 61.
        // PAGADOR_APORTES_PARAFISCALES_DEL_MAGISTERIO is not put in this table, so get for it
        // returns null rather than a list.
        tipoAportante.put(TipoAportante.PAGADOR_PROGRAMA_REINCORPORACION, Arrays
                .asList(61));
        constrains.put(FieldEnum.TIPO_APORTANTE, tipoAportante);

        Map<Object, List<Object>> claseAportante = new HashMap<>();
        claseAportante.put(ClaseAportante.CON_200_0_MAS_COTIZANTES, Arrays
                .asList(1, 4, 12, 16, 18, 19, 20, 21, 22, 23, 30, 31, 32, 40, 44, 45, 47, 51, 52, 53, 54, 55, 57, 58, 59, 61));
        claseAportante.put(ClaseAportante.CON_MENOS_DE_200_COTIZANTES, Arrays
                .asList(1, 4, 12, 16, 18, 19, 20, 21, 22, 23, 30, 31, 32, 34, 35, 36, 40, 44, 45, 47, 51, 52, 53, 54, 55, 57, 58, 59, 60, 61));
        claseAportante.put(ClaseAportante.MYPYME_LEY_590_DE_2000, Arrays
                .asList(1, 12, 19, 20, 21, 22, 23, 40, 51, 59));
        claseAportante.put(ClaseAportante.BENEFICIARIO_LEY_FORMACION_Y_GENERACION_EMPLEO, Arrays
                .asList(1, 12, 19, 20, 21, 22, 23, 40, 51, 59));
        // The INDEPENDIENTE list here holds the same twelve codes as TipoAportante.INDEPENDIENTE
        // above. The two are separate lists, so editing one does not change the other.
        claseAportante.put(ClaseAportante.INDEPENDIENTE, Arrays
                .asList(1, 2, 3, 4, 33, 40, 42, 43, 51, 56, 57, 59));
        constrains.put(FieldEnum.CLASE_APORTANTE, claseAportante);

        Map<Object, List<Object>> tipoPlanilla = new HashMap<>();
        tipoPlanilla.put(TipoPlanilla.A, Arrays
                .asList(1, 2, 3, 12, 16, 18, 19, 20, 21, 22, 23, 30, 31, 32, 33, 34, 35, 36, 42, 43, 51, 52, 53, 54, 55, 56, 58, 59, 60, 61));
        tipoPlanilla.put(TipoPlanilla.E, Arrays
                .asList(1, 12, 18, 19, 20, 21, 22, 30, 31, 32, 40, 51, 54, 55));
        // F and T each hold only 47, and H holds only 4, so contains(1) on the H list is false.
        tipoPlanilla.put(TipoPlanilla.F, Arrays
                .asList(47));
        tipoPlanilla.put(TipoPlanilla.H, Arrays
                .asList(4));
        tipoPlanilla.put(TipoPlanilla.I, Arrays
                .asList(3, 33, 40, 42, 43, 56, 57, 59));
        tipoPlanilla.put(TipoPlanilla.J, Arrays
                .asList(1, 2, 18, 19, 20, 21, 22, 30, 31, 32, 44, 45, 51, 55));
        tipoPlanilla.put(TipoPlanilla.K, Arrays
                .asList(23, 58));
        tipoPlanilla.put(TipoPlanilla.M, Arrays
                .asList(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 30, 31, 32, 34, 35, 40, 42, 43, 44, 45, 51, 53, 54, 55));
        // N has the longest list, with thirty-five codes, but it omits 23, which A, K and U all
        // list.
        tipoPlanilla.put(TipoPlanilla.N, Arrays
                .asList(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 30, 31, 32, 33, 34, 35, 36, 40, 42, 43, 44, 45, 47, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61));
        tipoPlanilla.put(TipoPlanilla.S, Arrays
                .asList(2, 40));
        tipoPlanilla.put(TipoPlanilla.T, Arrays
                .asList(47));
        tipoPlanilla.put(TipoPlanilla.U, Arrays
                .asList(1, 2, 3, 4, 12, 16, 18, 19, 20, 21, 22, 23, 30, 31, 32, 33, 34, 35, 36, 40, 42, 43, 44, 45, 51, 52, 53, 54, 55, 60));
        tipoPlanilla.put(TipoPlanilla.X, Arrays
                .asList(1, 18, 20, 22, 30, 31, 51));
        tipoPlanilla.put(TipoPlanilla.Y, Arrays
                .asList(16, 34, 35, 36, 40, 52, 53, 57, 59, 60, 61));
        constrains.put(FieldEnum.TIPO_PLANILLA, tipoPlanilla);

        // Only REGISTRO_INDEPENDIENTE is put, so get for any other Complemento constant returns
        // null. Its six codes all also appear in the TipoPlanilla.I list.
        Map<Object, List<Object>> registro = new HashMap<>();
        registro.put(Complemento.REGISTRO_INDEPENDIENTE, Arrays.asList(3, 33, 42, 56, 57, 59));
        constrains.put(FieldEnum.COMPLEMENTO, registro);
    }
}

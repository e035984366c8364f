package com.pelvador.beautify.type;

/**
 * @description The filter-config
 */
public interface VHBeautifyFilterConfig {

    /*-----------------origin-----------------*/
    /**
     * origin
     */
    public final static String ORIGIN = "vh_origin";

    /*-----------------fennen-----------------*/

    /**
     * fennen1
     */
    public final static String FENNEN = "vh_fennen1";

    /* ------------------vh_xiaoqingxin------------------ */
    /**
     * xiaoqingxin1
     */
    public final static String XIAOQINGXIN = "vh_xiaoqingxin1";

    /*-----------------bailiang-----------------*/
    /**
     * bailiang1
     */
    public final static String BAILIANG = "vh_bailiang1";

    /*-----------------lengsediao-----------------*/
    /**
     * lengsediao1
     */
    public final static String LENGSEDIAO = "vh_lengsediao1";

    /*-----------------nuansediao-----------------*/
    /**
     * nuansediao1
     */
    public final static String NUANSEDIAO = "vh_nuansediao1";

    /*-----------------hongrun-----------------*/
    /**
     * hongrun1
     */
    public final static String HONGRUN = "vh_fennen8";

    /*-----------------gexing-----------------*/
    /**
     * gexing1
     */
    public final static String GEXING = "vh_gexing1";

    /*-----------------ziran-----------------*/
    /**
     * ziran1
     */
    public final static String ZIRAN = "vh_ziran1";

    /*-----------------zhiganhui-----------------*/
    /**
     * zhiganhui1
     */
    public final static String ZHIGANHUI = "vh_zhiganhui1";

    /*-----------------mitao-----------------*/
    /**
     * mitao1
     */
    public final static String MITAO = "vh_mitao1";

    /*-----------------wennuan-----------------*/
    /**
     * wennuan1
     */
    public final static String WENNUAN = "vh_gexing3";

    /*-----------------xingyun-----------------*/
    /**
     * xingyun1
     */
    public final static String XINGYUN = "vh_gexing8";

    /*-----------------tianmei------------------ */
    /**
     * tianmei1
     */
    public final static String TIANMEI = "vh_xiaoqingxin6";

    /* ------------------vh_xiaoqingxin------------------ */

    /**
     * fenhong1
     */
    public final static String FENHONG = "vh_xiaoqingxin5";

    /*-----------------senlin-----------------*/
    /**
     * senlin1
     */
    public final static String SENLIN = "vh_nuansediao3";

    /*-----------------yinghua-----------------*/
    /**
     * yinghua1
     */
    public final static String YINGHUA = "vh_lengsediao10";

    /*-----------------danya-----------------*/
    /**
     * danya1
     */
    public final static String DANYA = "vh_fennen5";

    /*-----------------yangguang-----------------*/
    /**
     * yangguang1
     */
    public final static String YANGGUANG = "vh_lengsediao9";

    /*-----------------xinbai-----------------*/
    /**
     * xinbai1
     */
    public final static String XINBAI = "vh_bailiang6";

    /*-----------------qiuse-----------------*/
    /**
     * qiuse1
     */
    public final static String QIUSE = "vh_lengsediao8";
}

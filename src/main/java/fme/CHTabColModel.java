package fme;

/** Uma coluna de um CBTabela: etiqueta no XML, título, e se é gravada, editável e mostrada. */
class CHTabColModel {
	String col_tag;
	String col_name;
	boolean xml;
	boolean editable;
	boolean visible;
	CFType vld;
	boolean is_check = false;
	boolean disable_row_calc = false; // fora das somas das linhas calculadas (CHTabQuadro)

	CHTabColModel(String col_tag, String col_name, boolean xml, boolean editable, boolean visible, CFType vld) {
		this.col_tag = col_tag;
		this.col_name = col_name == null ? "" : col_name;
		this.xml = xml;
		this.editable = editable;
		this.visible = visible;
		this.vld = vld;
	}
}

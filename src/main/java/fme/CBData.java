/*
 * Holds every form data block in static fields and runs the load and save cycle over them. criar
 * builds the blocks once the pages exist, putting each in Lista, whose order is the order of the
 * saved XML file, or in Outros for tables whose data another block writes. Clear, after_open and
 * getHandler walk both vectors, while xmlPrint writes only Lista. abrir clears the form, then sets
 * reading_xml while a SAX parse routes each element to its block through getHandler, and finally
 * recomputes derived values. The reading_xml and is_cleaning flags stop setDirty from marking the
 * form changed while data is being loaded or wiped.
 */
package fme;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.xml.parsers.SAXParserFactory;

/** Os blocos de dados do formulário: criados depois das páginas, gravados num só ficheiro XML e lidos de volta. */
class CBData {
	static CBRegisto_Params Params;
	static CBRegisto_Dominios Dominios;
	static CBTabela_Dominios TabDominios;
	static CBRegisto_Promotor Promotor;
	static CBTabela_PromCae PromCae;
	static CBRegisto_DadosProjecto DadosProjecto;
	static CBRegisto_Responsavel Responsavel;
	static CBTabela_ProjCae ProjCae;
	static CBTabela_AreasTecno AreasTecno;
	static CBRegisto_Dimensao Dimensao;
	static CBRegisto_ParamProj ParamProj;
	static CBRegisto_JustifInc JustifInc;
	static CBRegisto_MajorIDT MajorIDT;
	static CBRegisto_TextoCriterios TextoCriterios;
	static CBRegisto_Uploads Uploads;
	static CBRegisto_CurricIDT CurricIDT;
	static CBRegisto_EstrutIDT EstrutIDT;
	static CBTabela_ProgramasIDI ProgramasIDI;
	static CBTabela_InovaIDT InovaIDT;
	static CBTabela_RegPropIDT RegPropIDT;
	static CBTabela_PropIntelectual PropIntelectual;
	static CBTabela_DespesasIDI DespesasIDI;
	static CBRegisto_FundamTecn FundamTecn;
	static CBTabela_CaracObjProd CaracObjProd;
	static CBRegisto_FundamTecn2 FundamTecn2;
	static CBTabela_Sectores Sectores;
	static CBRegisto_ActivEcon ActivEcon;
	static CBTabela_MarcasProprias MarcasProprias;
	static CBTabela_MarcasOutras MarcasOutras;
	static CBTabela_Desafios Desafios;
	static CBTabela_DR_SNC DR_SNC;
	static CBTabela_Mercados Mercados;
	static CBTabela_VendasExt VendasExt;
	static CBRegisto_VendasExtTxt VendasExtTxt;
	static CBTabela_CadeiaValor CadeiaValor;
	static CBTabela_IndicIDT IndicIDT;
	static CBTabela_IndicCertif IndicCertif;
	static CBRegisto_IndicTxt IndicTxt;
	static CBTabela_Balanco_SNCFixed Balanco_SNC;
	static CBTabela_Tecnicos Tecnicos;
	static CBTabela_Tecnicos2 Tecnicos2;
	static CBTabela_PessoalSC PessoalSC;
	static CBTabela_PessoalSC2 PessoalSC2;
	static CBTabela_ActLista ActLista;
	static CBTabela_ActResultados ActResultados;
	static CBTabela_QInv_CP QInv_CP;
	static CBTabela_QInv_CP_Ext QInv_CP_Ext;
	static CBTabela_Finan Finan;
	static CBTabela_Amortizacoes Amortizacoes;
	static CBTabela_QInv QInv;
	static CBRegisto_QInv_tt Inv;
	static CBRegisto_FinanTxt FinanTxt;
	static CBRegisto_Texto1B_1 Texto1B_1;
	static CBRegisto_Docs Docs;
	static CBRegisto_CurricTec CurricTec;
	static CBRegisto_FundamTecn3 FundamTecn3;
	static CBRegisto_MajorIDT2 MajorIDT2;
	static CBRegisto_VantagensComp VantagensComp;

	// blocos pela ordem do ficheiro
	static Vector Lista = new Vector();
	// blocos que outro escreve dentro do seu (lidos pela sua etiqueta)
	static Vector Outros = new Vector();

	/**
	 * Set only inside abrir. While it is true, setDirty ignores changes and Tecnicos2 skips its
	 * cost cascade.
	 */
	static boolean reading_xml = false;
	/**
	 * True only while Clear runs. It also makes CBRegisto_Params.Clear wipe every field, and it is
	 * lowered in a finally block so a failing Clear cannot leave edits permanently unmarked.
	 */
	static boolean is_cleaning = false;
	/**
	 * Set by setDirty on user edits and reset to false by criar, Clear, gravar and abrir.
	 */
	static boolean dirty = false;
	/**
	 * The file last saved or opened, null until either succeeds.
	 */
	static File ficheiro = null;

	// valores calculados que outras páginas mostram
	static String cae = "", turismo = "", investimento = "", elegivel = "", perc_internac = "";
	static String nuts_ii_norte = "", nuts_ii_centro = "", nuts_ii_lisboa = "", nuts_ii_alentejo = "", nuts_ii_algarve = "";

	/** Criar os blocos de dados, depois de as páginas existirem. */
	static void criar() {
		// Both vectors are emptied first, so calling criar again does not keep the previous blocks
		// next to the new ones.
		Lista.clear();
		Outros.clear();
		// Params must come first, because the DR_SNC, Finan and Tecnicos2 constructors register
		// themselves on CBData.Params.
		Lista.add(Params = new CBRegisto_Params());
		Lista.add(Dominios = new CBRegisto_Dominios());
		Lista.add(TabDominios = new CBTabela_Dominios());
		Lista.add(Promotor = new CBRegisto_Promotor());
		Lista.add(PromCae = new CBTabela_PromCae());
		// as tabelas com a linha "99 - Outras" antes do registo com o texto "Quais?", que elas limpam sem essa linha
		Lista.add(AreasTecno = new CBTabela_AreasTecno());
		Lista.add(DadosProjecto = new CBRegisto_DadosProjecto());
		Lista.add(Responsavel = new CBRegisto_Responsavel());
		Lista.add(ProjCae = new CBTabela_ProjCae());
		Lista.add(Dimensao = new CBRegisto_Dimensao());
		Lista.add(ParamProj = new CBRegisto_ParamProj());
		Lista.add(JustifInc = new CBRegisto_JustifInc());
		Lista.add(MajorIDT = new CBRegisto_MajorIDT());
		Lista.add(TextoCriterios = new CBRegisto_TextoCriterios("TextoCriterios", "Contributo do projeto para os critérios de seleção"));
		Lista.add(Uploads = new CBRegisto_Uploads());
		Lista.add(CurricIDT = new CBRegisto_CurricIDT());
		Lista.add(EstrutIDT = new CBRegisto_EstrutIDT());
		Lista.add(ProgramasIDI = new CBTabela_ProgramasIDI());
		Lista.add(InovaIDT = new CBTabela_InovaIDT());
		Lista.add(RegPropIDT = new CBTabela_RegPropIDT());
		Lista.add(PropIntelectual = new CBTabela_PropIntelectual());
		Lista.add(DespesasIDI = new CBTabela_DespesasIDI());
		Lista.add(FundamTecn = new CBRegisto_FundamTecn());
		Lista.add(CaracObjProd = new CBTabela_CaracObjProd());
		Lista.add(Sectores = new CBTabela_Sectores());
		Lista.add(FundamTecn2 = new CBRegisto_FundamTecn2());
		Lista.add(ActivEcon = new CBRegisto_ActivEcon());
		Lista.add(MarcasProprias = new CBTabela_MarcasProprias());
		Lista.add(MarcasOutras = new CBTabela_MarcasOutras());
		Lista.add(Desafios = new CBTabela_Desafios());
		Lista.add(DR_SNC = new CBTabela_DR_SNC());
		Lista.add(Mercados = new CBTabela_Mercados());
		// bind_updates is called only when the Mercados constructor found its page and set
		// started.
		if (Mercados.started) Mercados.bind_updates();
		Lista.add(VendasExt = new CBTabela_VendasExt());
		Lista.add(VendasExtTxt = new CBRegisto_VendasExtTxt());
		Lista.add(CadeiaValor = new CBTabela_CadeiaValor());
		Lista.add(IndicIDT = new CBTabela_IndicIDT());
		Lista.add(IndicCertif = new CBTabela_IndicCertif());
		Lista.add(IndicTxt = new CBRegisto_IndicTxt());
		Lista.add(Balanco_SNC = new CBTabela_Balanco_SNC());
		Lista.add(Tecnicos = new CBTabela_Tecnicos());
		// Tecnicos is added before Tecnicos2, so Clear empties it first and Tecnicos2.Clear then
		// sizes its rows from the already cleared table.
		Lista.add(Tecnicos2 = new CBTabela_Tecnicos2());
		Lista.add(PessoalSC = new CBTabela_PessoalSC());
		Lista.add(PessoalSC2 = new CBTabela_PessoalSC2());
		Lista.add(ActLista = new CBTabela_ActLista());
		Lista.add(ActResultados = new CBTabela_ActResultados());
		Lista.add(Finan = new CBTabela_Finan());
		Lista.add(Amortizacoes = new CBTabela_Amortizacoes());
		// o registo Inv escreve os três quadros de investimento; cada um lê-se pela sua etiqueta
		Outros.add(QInv_CP = new CBTabela_QInv_CP());
		Outros.add(QInv_CP_Ext = new CBTabela_QInv_CP_Ext());
		Outros.add(QInv = new CBTabela_QInv());
		Lista.add(Inv = new CBRegisto_QInv_tt());
		Lista.add(FinanTxt = new CBRegisto_FinanTxt());
		Lista.add(Texto1B_1 = new CBRegisto_Texto1B_1("Texto1B_1", "Fundamentação das despesas de promoção e divulgação"));
		Lista.add(Docs = new CBRegisto_Docs());
		Lista.add(CurricTec = new CBRegisto_CurricTec());
		Lista.add(FundamTecn3 = new CBRegisto_FundamTecn3());
		Lista.add(MajorIDT2 = new CBRegisto_MajorIDT2());
		Lista.add(VantagensComp = new CBRegisto_VantagensComp());
		// A freshly built set of blocks starts out as unchanged.
		dirty = false;
	}

	/**
	 * Any edit marks the form as changed, except edits made by loading a file or clearing the
	 * form.
	 */
	static void setDirty() {
		if (!reading_xml && !is_cleaning) dirty = true;
	}

	/** Marca o formulário como alterado quando o texto do documento muda. */
	static void marcar_alteracoes(Document d) {
		// Text insertions and removals mark the form as changed. changedUpdate, which reports
		// attribute changes rather than text changes, is ignored.
		d.addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				setDirty();
			}

			public void removeUpdate(DocumentEvent e) {
				setDirty();
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	static void Clear() {
		// is_cleaning stays true through the after_open call as well, so recalculations triggered
		// there neither mark the form dirty nor, in blocks that check the flag, cascade into other
		// tables.
		is_cleaning = true;
		try {
			for (int i = 0; i < Lista.size(); i++) ((CBData_Comum) Lista.elementAt(i)).Clear();
			for (int i = 0; i < Outros.size(); i++) ((CBData_Comum) Outros.elementAt(i)).Clear();
			// When Clear is called from abrir, reading_xml is still false here because abrir sets
			// it only after Clear returns, so the staff-cost recalculation in after_open is
			// skipped for the emptied form.
			after_open();
		} finally {
			is_cleaning = false;
		}
		// dirty is reset after the flag is lowered, which overrides anything set during clearing.
		dirty = false;
	}

	static void after_open() {
		// os custos do pessoal (e os seus totais) não se calculam durante a leitura
		if (reading_xml) {
			// Tecnicos2.on_update skips these calculations while reading_xml is true, so they run
			// once here after every row has been loaded, before the blocks' own after_open.
			Tecnicos2.calc_custo_pessoal();
			PessoalSC2.calc_custo_pessoal();
		}
		for (int i = 0; i < Lista.size(); i++) ((CBData_Comum) Lista.elementAt(i)).after_open();
		for (int i = 0; i < Outros.size(); i++) ((CBData_Comum) Outros.elementAt(i)).after_open();
	}

	/**
	 * Returns the first block whose tag matches, searching Lista before Outros. An unknown tag
	 * returns null, which makes CBData_XML ignore that element and everything inside it.
	 */
	static XMLDataHandler getHandler(String tag) {
		for (int i = 0; i < Lista.size(); i++)
			if (((CBData_Comum) Lista.elementAt(i)).tag.equals(tag)) return (XMLDataHandler) Lista.elementAt(i);
		for (int i = 0; i < Outros.size(); i++)
			if (((CBData_Comum) Outros.elementAt(i)).tag.equals(tag)) return (XMLDataHandler) Outros.elementAt(i);
		return null;
	}

	/**
	 * Each block's xmlPrint adds its own opening and closing tags inside the fme root, in Lista
	 * order.
	 */
	static String xmlPrint() {
		StringBuffer s = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>\n");
		for (int i = 0; i < Lista.size(); i++) {
			s.append(((CBData_Comum) Lista.elementAt(i)).xmlPrint());
		}
		return s.append("</fme>\n").toString();
	}

	/**
	 * The whole document is built in memory before it is written. The writer is closed even if
	 * writing fails, but ficheiro and dirty change only after a successful write.
	 */
	static void gravar(File f) throws Exception {
		Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
		try {
			w.write(xmlPrint());
		} finally {
			w.close();
		}
		ficheiro = f;
		dirty = false;
	}

	/**
	 * The finally block lowers reading_xml even when parsing throws. The exception then
	 * propagates, leaving ficheiro as it was and the form partly filled.
	 */
	static void abrir(File f) throws Exception {
		Clear();
		reading_xml = true;
		try {
			// Parsing is synchronous, so after_open runs once every element has reached its block
			// and while reading_xml is still true, which lets the staff costs be computed.
			SAXParserFactory.newInstance().newSAXParser().parse(f, new CBData_XML());
			after_open();
		} finally {
			reading_xml = false;
		}
		ficheiro = f;
		dirty = false;
	}
}

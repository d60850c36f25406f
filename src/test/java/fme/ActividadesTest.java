/*
 * Tests the activities pages against the shared form data in CBData. The activity list drives
 * numbered tabs, description records and per-activity task and resource tables, and those tables
 * feed dates, staff costs and investment tables. Each test starts from fmeApp.novo() with both
 * years set to 2024, then edits cells through CurriculaTest.escrever so the same recalculations
 * run as after a user edit. Delete checks call del_ins_ok under a timer that closes the refusal
 * dialog. The file tests round-trip the data through a temporary XML file with CBData.gravar and
 * CBData.abrir.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.Timer;
import javax.swing.table.TableCellEditor;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** Atividades (descrição, tarefas, recursos), pessoal técnico e os seus custos. */
public class ActividadesTest {

	@BeforeClass
	public static void carregar() {
		// Configuration is loaded once per JVM. All test classes share the static CBData, so a
		// later class skips the reload when Params is already set.
		if (CBData.Params == null) fmeApp.carregar();
	}

	@Before
	public void novo() {
		// Resets every record before each test, so no test sees another's data.
		fmeApp.novo();
		anos("2024");
	}

	/**
	 * on_update after each setStringValue passes the new year on to the fields that depend on it.
	 */
	static void anos(String ano) {
		CBData.Params.getByName("ano_cand").setStringValue(ano);
		CBData.Params.on_update("ano_cand");
		CBData.Params.getByName("ano_ref_proj").setStringValue(ano);
		CBData.Params.on_update("ano_ref_proj");
	}

	/**
	 * Alias so this class and others in the package write cells the same way as CurriculaTest.
	 */
	static void escrever(CBTabela t, String col, int row, String v) {
		CurriculaTest.escrever(t, col, row, v);
	}

	/** Fecha a mensagem de recusa que a operação abre. */
	static Timer fechar_mensagens() {
		// The Swing timer repeats every 300 ms on the event thread. A modal dialog keeps
		// dispatching events, so the tick still runs while the refusal is showing and disposes it,
		// which lets del_ins_ok return. The timer runs until stopped, so callers stop it in a
		// finally block.
		Timer t = new Timer(300, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Window[] w = Window.getWindows();
				for (int i = 0; i < w.length; i++) if (w[i] instanceof JDialog && w[i].isShowing()) w[i].dispose();
			}
		});
		t.start();
		return t;
	}

	/** Especificação e Protótipo, na lista de atividades. */
	static CBTabela_ActLista duas_atividades() {
		// A new form already has one activity row, so row 0 is written directly and on_add_row
		// creates row 1.
		CBTabela_ActLista a = CBData.ActLista;
		escrever(a, "design", 0, "Especificação");
		a.on_add_row();
		escrever(a, "design", 1, "Protótipo");
		return a;
	}

	static Frame_ActTarefas_N descricoes() {
		return (Frame_ActTarefas_N) fmeApp.Paginas.getPage("ActTarefas_N");
	}

	@Test
	public void atividadesAbremSeparadoresNumeradosNaDescricaoENosRecursos() {
		CBTabela_ActLista a = duas_atividades();
		Frame_ActRecursos_N rec = (Frame_ActRecursos_N) fmeApp.Paginas.getPage("ActRecursos_N");
		// Writing two designs gives two tabs on each page. Long names are shortened in tab titles,
		// as "Especifi..." below shows beside the full "Protótipo".
		assertEquals(2, descricoes().jTabbedPane.getTabCount());
		assertEquals("2 - Protótipo", rec.jTabbedPane.getTitleAt(1));
		assertEquals("Protótipo", ((CBRegisto_ActDescricao) a.Lista_Descricao.elementAt(1)).getByName("activ_d").v);
		// Activity codes are the 1-based row numbers: looking up "1" in column 0 returns the name
		// in column 1.
		assertEquals("Especificação", CTabelas.Actividades.lookup(0, "1", 1));

		TabelasTest.escolher(a, 0);
		// on_ins_row puts a blank activity before the selected row 0, so Especificação becomes
		// number 2. Tabs and descriptions renumber with it, and the third description, Protótipo,
		// now has index 3.
		a.on_ins_row();
		assertEquals(3, rec.jTabbedPane.getTabCount());
		assertEquals("2 - Especifi...", descricoes().jTabbedPane.getTitleAt(1));
		assertEquals(3, ((CBRegisto_ActDescricao) a.Lista_Descricao.elementAt(2)).index);

		TabelasTest.escolher(a, 0);
		// Deleting the inserted blank row brings Especificação back to number 1, and the internal
		// resources list shrinks back to 2 with the activity list.
		a.on_del_row();
		assertEquals("1 - Especifi...", descricoes().jTabbedPane.getTitleAt(0));
		assertEquals(2, a.Lista_RecursosInt.size());
	}

	@Test
	public void atividadeUsadaNoQuadroDeInvestimentosNaoSeApaga() {
		CBTabela_ActLista a = duas_atividades();
		// Investment row 0 refers to activity 2. Deleting activity 1 would renumber it, so
		// del_ins_ok refuses.
		CBData.QInv.setColValue("actividade", 0, "2");
		TabelasTest.escolher(a, 0);
		Timer t = fechar_mensagens();
		try {
			assertFalse(a.del_ins_ok("Apagar"));
		} finally {
			t.stop();
		}
		// With only activity 1 referenced, deleting the last activity (row 1) moves no referenced
		// number and is allowed.
		CBData.QInv.setColValue("actividade", 0, "1");
		TabelasTest.escolher(a, 1);
		assertTrue(a.del_ins_ok("Apagar"));
	}

	@Test
	public void tarefasDaoDatasDuracaoEListaDeTarefas() {
		escrever(CBData.ActLista, "design", 0, "Especificação");
		CBTabela_ActTarefas t = (CBTabela_ActTarefas) CBData.ActLista.Lista_Tarefas.elementAt(0);
		escrever(t, "tarefa_d", 0, "Levantamento");
		// Task 1 deliberately ends before it starts (March to February) to raise the date-order
		// message.
		escrever(t, "data_ini", 0, "2024-03-01");
		escrever(t, "data_fim", 0, "2024-02-01");
		t.on_add_row();
		escrever(t, "tarefa_d", 1, "Testes");
		escrever(t, "data_ini", 1, "2024-01-01");
		escrever(t, "data_fim", 1, "2024-06-30");
		CBRegisto_ActDescricao d = (CBRegisto_ActDescricao) CBData.ActLista.Lista_Descricao.elementAt(0);
		// The description takes the earliest start and the latest end across the tasks, both from
		// the second task here, and January to June counts as 6 months.
		assertEquals("2024-01-01", d.getByName("data_ini").v);
		assertEquals("2024-06-30", d.getByName("data_fim").v);
		assertEquals("6", d.getByName("duracao").v);
		// With the filter on activity "1", the lookup maps the label "1.2 - Testes" back to its
		// code "1.2": activity number, dot, task number.
		CTabelas.TarefasF1.set_filter(2, "1");
		assertEquals("1.2", CTabelas.TarefasF1.lookup(1, "1.2 - Testes", 0));
		String m = FormularioTest.mensagens(fmeApp.validar_pagina("ActTarefas_N"));
		assertTrue(m, m.contains("Linha 1: A Data de Início não pode ser posterior à Data de Conclusão"));
		assertTrue(m, m.contains("Descrição - Preenchimento obrigatório"));
		// clear_page runs with contexto "toolbar", and the context is reset afterwards so later
		// steps use the empty default. The cleared page also empties the computed duration.
		fmeApp.contexto = "toolbar";
		descricoes().clear_page();
		fmeApp.contexto = "";
		assertEquals("", d.getByName("duracao").v);
		escrever(t, "data_ini", 0, "2024-01-01");
		escrever(t, "data_fim", 0, "2024-06-30");
		escrever(t, "data_ini", 1, "2024-07-01");
		escrever(t, "data_fim", 1, "2024-12-31");
		// d was fetched before novo. The new dates would give 12 months, but d's duration reads
		// empty, so novo clears the records the test still holds.
		fmeApp.novo();
		assertEquals("", d.getByName("duracao").v);
	}

	@Test
	public void tecnicosEMesesDosRecursosDaoOsCustos() {
		CBTabela_Tecnicos t = CBData.Tecnicos;
		escrever(t, "perfil", 0, "Engenheira de software");
		escrever(t, "vinculo_d", 0, "Contrato de trabalho sem termo");
		escrever(t, "venc_mes", 0, "1000");
		escrever(t, "taxa_segs", 0, "23,75");
		assertEquals("Engenheira de software", CBData.Tecnicos2.getColValue("perfil", 0));
		assertEquals("Contrato de trabalho sem termo", CBData.Tecnicos2.getColValue("vinculo_d", 0));
		// For these inputs the monthly cost in Tecnicos2 is 1575. The later asserts multiply it by
		// the months: 2 × 1575 = 3150, 1.5 × 1575 = 2362.5, 3.5 × 1575 = 5512.5.
		assertEquals("1575", CBData.Tecnicos2.getColValue("custo", 0));
		assertEquals("Engenheira de software", CTabelas.RecursoInt.lookup(0, "1", 1));

		escrever(CBData.ActLista, "design", 0, "Especificação");
		CBTabela_ActRecursosInt r = (CBTabela_ActRecursosInt) CBData.ActLista.Lista_RecursosInt.elementAt(0);
		escrever(r, "tecnico_d", 0, "Engenheira de software");
		escrever(r, "ano_0", 0, "2");
		// "1,5" is written with a decimal comma and comes back with a point, as the "3.5" total
		// shows.
		escrever(r, "ano_1", 0, "1,5");
		assertEquals("3.5", r.getColValue("total", 0));
		assertEquals("3150", CBData.Tecnicos2.getColValue("custo_0", 0));
		assertEquals("5512.5", CBData.Tecnicos2.getColValue("custo_total", 0));
		// getSumEntidade sums a column only over rows of the given entity. Every row here belongs
		// to "1", so entity "2" sums to 0.
		assertEquals(2362.5, CBData.Tecnicos2.getSumEntidade("custo_1", "1"), 0.001);
		assertEquals("só as linhas do beneficiário", 0, CBData.Tecnicos2.getSumEntidade("custo_1", "2"), 0);
		// The first year's cost also appears as an investment row with calendar 2024-01. There is
		// one such row per year that has months: two here.
		assertEquals("3150", CBData.QInv_CP.getColValue("investimento", 0));
		assertEquals("2024-01", CBData.QInv_CP.getColValue("calendario", 0));
		assertEquals("uma linha por ano com meses", 2, CBData.QInv_CP.dados.size());

		CBTabela_PessoalSC p = CBData.PessoalSC;
		escrever(p, "perfil", 0, "Consultor");
		escrever(p, "custo", 0, "2000");
		CBTabela_ActRecursosExt e = (CBTabela_ActRecursosExt) CBData.ActLista.Lista_RecursosExt.elementAt(0);
		// The external consultant gets 1 month at 2000 in the third year, which gives 2000 for
		// that year and for the total, plus one investment row.
		escrever(e, "tecnico_d", 0, "Consultor");
		escrever(e, "ano_2", 0, "1");
		assertEquals("2000", CBData.PessoalSC2.getColValue("custo_2", 0));
		assertEquals("2000", CBData.PessoalSC2.getColValue("custo_total", 0));
		assertEquals("uma linha por ano com meses", 1, CBData.QInv_CP_Ext.dados.size());

		// Clearing the resources page resets both staff cost tables to "0" and removes their
		// investment, down to the project total.
		fmeApp.contexto = "toolbar";
		((Pagina_Base) fmeApp.Paginas.getPage("ActRecursos_N")).clear_page();
		fmeApp.contexto = "";
		assertEquals("0", CBData.Tecnicos2.getColValue("custo_total", 0));
		assertEquals("0", CBData.PessoalSC2.getColValue("custo_total", 0));
		assertEquals(0, CBData.QInv_CP.getSum("investimento"), 0);
		assertEquals("0", CBData.DadosProjecto.getByName("investimento").v);
	}

	@Test
	public void botoesDeLinhasRefazemDatasNumeracaoECustos() {
		CBTabela_ActLista a = duas_atividades();
		CBTabela_ActTarefas t = (CBTabela_ActTarefas) a.Lista_Tarefas.elementAt(0);
		escrever(t, "data_ini", 0, "2024-01-01");
		escrever(t, "data_fim", 0, "2024-06-30");
		t.on_add_row();
		escrever(t, "data_ini", 1, "2024-07-01");
		escrever(t, "data_fim", 1, "2024-12-31");
		TabelasTest.escolher(t, 0);
		// Deleting task 1 through the page button leaves only July to December. The description
		// start moves to 2024-07-01 and the duration stays 6.
		t.PAG.jButton_ActTarefasDel_mouseClicked(null);
		assertEquals("2024-07-01", t.PAG.CBData_ActDescricao.getByName("data_ini").v);
		assertEquals("6", t.PAG.CBData_ActDescricao.getByName("duracao").v);
		TabelasTest.escolher(t, 0);
		// Inserting before row 0 renumbers the tasks, so the former first task now has order 2.
		t.PAG.jButton_ActTarefasIns_mouseClicked(null);
		assertEquals("2", t.getColValue("n_ordem", 1));

		escrever(CBData.Tecnicos, "perfil", 0, "A");
		// With an annual salary of 22000, the asserts below imply 2000 per month: 2 + 1 months
		// give 6000.
		escrever(CBData.Tecnicos, "venc_ano", 0, "22000");
		CBTabela_ActRecursosInt r = (CBTabela_ActRecursosInt) a.Lista_RecursosInt.elementAt(0), r2 = (CBTabela_ActRecursosInt) a.Lista_RecursosInt.elementAt(1);
		escrever(r, "tecnico_d", 0, "A");
		escrever(r, "ano_0", 0, "2");
		escrever(r2, "tecnico_d", 0, "A");
		escrever(r2, "ano_0", 0, "1");
		assertEquals("6000", CBData.Tecnicos2.getColValue("custo_total", 0));
		TabelasTest.escolher(r, 0);
		// Copy duplicates the selected row's 2 months, so 6000 + 4000 = 10000. Del then removes
		// one of the two rows, back to 6000.
		r.PAG.jButton_ActRecursosIntCopy_mouseClicked(null);
		assertEquals("10000", CBData.Tecnicos2.getColValue("custo_total", 0));
		r.PAG.jButton_ActRecursosIntDel_mouseClicked(null);
		assertEquals("6000", CBData.Tecnicos2.getColValue("custo_total", 0));
		// Deleting activity 2 drops its resource table and its 1 month: 6000 − 2000 = 4000.
		TabelasTest.escolher(a, 1);
		((Frame_ActLista) fmeApp.Paginas.getPage("ActLista")).jButton_ActListaDel_mouseClicked(null);
		assertEquals("4000", CBData.Tecnicos2.getColValue("custo_total", 0));
	}

	@Test
	public void tecnicoComAtividadesNaoSeApagaENumeracaoSegue() {
		CBTabela_Tecnicos t = CBData.Tecnicos;
		escrever(t, "perfil", 0, "A");
		escrever(t, "perfil", 1, "B");
		escrever(CBData.ActLista, "design", 0, "Especificação");
		CBTabela_ActRecursosInt r = (CBTabela_ActRecursosInt) CBData.ActLista.Lista_RecursosInt.elementAt(0);
		escrever(r, "tecnico_d", 0, "B");
		// Choosing the technician by name stores its number, "2" for row 1.
		assertEquals("2", r.getColValue("tecnico", 0));
		// Deleting row 0 is refused while B, which would move to number 1, is referenced by a
		// resource row.
		TabelasTest.escolher(t, 0);
		Timer timer = fechar_mensagens();
		try {
			assertFalse(t.del_ins_ok("Apagar"));
		} finally {
			timer.stop();
		}
		// Clearing the reference frees the delete. Afterwards B is number 1 in both tables, and
		// Tecnicos2 keeps the same row count as Tecnicos.
		escrever(r, "tecnico_d", 0, "");
		TabelasTest.escolher(t, 0);
		assertTrue(t.del_ins_ok("Apagar"));
		t.on_del_row();
		assertEquals("B", t.getColValue("perfil", 0));
		assertEquals("1", CBData.Tecnicos2.getColValue("n_ordem", 0));
		assertEquals("B", CBData.Tecnicos2.getColValue("perfil", 0));
		assertEquals(t.dados.size(), CBData.Tecnicos2.dados.size());
	}

	@Test
	public void milestonesEscolhemTarefasDeTodasAsAtividades() throws Exception {
		CBTabela_ActLista a = duas_atividades();
		// Each of the two activities gets tasks "Testes" and "Relatório n".
		for (int i = 0; i < 2; i++) {
			CBTabela_ActTarefas t = (CBTabela_ActTarefas) a.Lista_Tarefas.elementAt(i);
			escrever(t, "tarefa_d", 0, "Testes");
			t.on_add_row();
			escrever(t, "tarefa_d", 1, "Relatório " + (i + 1));
		}
		TabelasTest.escolher(a, 0);
		a.on_del_row(); // a última atividade filtrada pela lista de atividades deixa de contar
		// With Especificação deleted, Protótipo is activity 1 with its two tasks, and the new
		// "Ensaio" becomes activity 2 with one task.
		a.on_add_row();
		escrever(a, "design", 1, "Ensaio");
		escrever((CBTabela_ActTarefas) a.Lista_Tarefas.elementAt(1), "tarefa_d", 0, "Testes");

		CBTabela_ActResultados r = CBData.ActResultados;
		// Asking the column-0 editor for its component fills cboTarefas. Of its four entries, 1 to
		// 3 hold the three tasks, ordered by activity and then by task.
		r.handler.j.getCellEditor(0, 0).getTableCellEditorComponent(r.handler.j, "", false, 0, 0);
		assertEquals(4, r.cboTarefas.getItemCount());
		assertEquals("1.1 - Testes", r.cboTarefas.getItemAt(1));
		assertEquals("2.1 - Testes", r.cboTarefas.getItemAt(3));
		// Choosing a label stores its code: "2.1" from "2.1 - Testes".
		escrever(r, "tarefa_d", 0, "2.1 - Testes");
		escrever(r, "tarefa_d", 1, "1.2 - Relatório 2");
		for (int i = 0; i < 2; i++) {
			escrever(r, "data", i, "2024-06-30");
			escrever(r, "descr", i, "Concluída");
			escrever(r, "meios", i, "Relatório");
		}
		assertEquals("2.1", r.getColValue("tarefa", 0));
		assertEquals("", FormularioTest.mensagens(r.validar(null)));
		// The XML round trip keeps both the codes and the labels.
		File f = File.createTempFile("fme", ".xml");
		CBData.gravar(f);
		fmeApp.novo();
		CBData.abrir(f);
		assertEquals("2.1", r.getColValue("tarefa", 0));
		assertEquals("1.2", r.getColValue("tarefa", 1));
		assertEquals("1.2 - Relatório 2", r.getColValue("tarefa_d", 1));
		f.delete();
		// After loading, task 1.2 is renamed. The editor, given the stored old label, returns the
		// label with the current name, so labels follow the task list.
		escrever((CBTabela_ActTarefas) a.Lista_Tarefas.elementAt(0), "tarefa_d", 1, "Relatório final");
		TableCellEditor e = r.handler.j.getCellEditor(1, 0);
		e.getTableCellEditorComponent(r.handler.j, r.getColValue("tarefa_d", 1), false, 1, 0);
		assertEquals("1.2 - Relatório final", e.getCellEditorValue());
	}

	@Test
	public void atividadesEncaixadasGravadasELidas() throws Exception {
		CBTabela_ActLista a = duas_atividades();
		// Activity 2 receives a task, a description containing an ampersand and an internal
		// resource, so the saved file carries per-activity tables as well as the list.
		CBTabela_ActTarefas t = (CBTabela_ActTarefas) a.Lista_Tarefas.elementAt(1);
		escrever(t, "tarefa_d", 0, "Montagem");
		((CBRegisto_ActDescricao) a.Lista_Descricao.elementAt(1)).getByName("descricao").setStringValue("Construir & testar");
		escrever(CBData.Tecnicos, "perfil", 0, "Eng.");
		escrever((CBTabela_ActRecursosInt) a.Lista_RecursosInt.elementAt(1), "tecnico_d", 0, "Eng.");
		escrever(CBData.ActResultados, "descr", 0, "Protótipo validado");
		escrever(CBData.Tecnicos, "venc_ano", 0, "22000");
		escrever((CBTabela_ActRecursosInt) a.Lista_RecursosInt.elementAt(1), "ano_0", 0, "2");
		// 2 months at 2000 per month gives a total of 4000, shown with Portuguese separators.
		String total = ((Frame_Tecnicos2) fmeApp.Paginas.getPage("Tecnicos2")).getJTextField_Total().getText();
		assertEquals("4.000,00", total);
		File f = File.createTempFile("fme", ".xml");
		CBData.gravar(f);
		fmeApp.novo();
		// After novo a single empty activity remains, with a tab titled "1 - ".
		assertEquals(1, a.dados.size());
		assertEquals(1, descricoes().jTabbedPane.getTabCount());
		assertEquals("1 - ", descricoes().jTabbedPane.getTitleAt(0));
		assertEquals("", ((CBRegisto_ActDescricao) a.Lista_Descricao.elementAt(0)).getByName("activ_d").v);
		CBData.abrir(f);
		assertEquals(total, ((Frame_Tecnicos2) fmeApp.Paginas.getPage("Tecnicos2")).getJTextField_Total().getText());
		assertEquals(2, a.dados.size());
		assertEquals("2 - Protótipo", descricoes().jTabbedPane.getTitleAt(1));
		assertEquals("Montagem", ((CBTabela_ActTarefas) a.Lista_Tarefas.elementAt(1)).getColValue("tarefa_d", 0));
		assertEquals("Construir & testar", ((CBRegisto_ActDescricao) a.Lista_Descricao.elementAt(1)).getByName("descricao").v);
		// The loaded resource row keeps technician number 1, the only row in Tecnicos.
		assertEquals("1", ((CBTabela_ActRecursosInt) a.Lista_RecursosInt.elementAt(1)).getColValue("tecnico", 0));
		assertEquals("Protótipo validado", CBData.ActResultados.getColValue("descr", 0));
		f.delete();
	}
}

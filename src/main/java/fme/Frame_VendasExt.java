/*
 * Builds a page of three stacked blocks: a table of sales abroad by country with add and delete
 * row buttons, then two text areas, one for the justification of those sales and one for import
 * substitution. The table's rows live in CBData.VendasExt, reached through the buttons' mouse
 * adapters, while both texts go to the vendasExtTxt record under the fields "texto" and
 * "txt_import". Clearing acts on both data objects, and validation reports the table first, then
 * the two texts. Printing follows the same CHPrint sequence as the other pages, scaled to the
 * table block's width.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class Frame_VendasExt extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	/**
	 * Created anew by each print_page and read by print, so print_page must run before print.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_VendasExt = null;
	private JButton jButton_VendasExtAdd = null;
	private JButton jButton_VendasExtDel = null;
	private JScrollPane jScrollPane_VendasExt = null;
	private JTable jTable_VendasExt = null;

	private JPanel jPanel_Fundam = null;
	private JScrollPane jScrollPane_Fundam = null;
	private JTextArea jTextArea_Fundam = null;
	/**
	 * Right-aligned at x 670 (fmeApp.width 840 minus 170) in the justification block; this class
	 * never writes its text.
	 */
	public JLabel jLabel_Count = null;

	private JPanel jPanel_Importacoes = null;
	private JScrollPane jScrollPane_TxtImportacoes = null;
	private JTextArea jTextArea_TxtImportacoes = null;
	/**
	 * Same place in the import-substitution block, also never written here.
	 */
	public JLabel jLabel_Count2 = null;

	/**
	 * Must hold the text record before any key is released in either text area and before
	 * clear_page or validar_pg runs, as each dereferences it; nothing in this class assigns it.
	 */
	CBRegisto_VendasExtTxt vendasExtTxt = null;

	String tag = "";

	public Frame_VendasExt() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Height 640 covers the last block, which ends at y 620 (top 425 plus height 195).
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 640); }

	private void initialize() {
		this.setSize(fmeApp.width - 35, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("VENDAS AO EXTERIOR");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_VendasExt(), null);
			jContentPane.add(getJPanel_Fundam(), null);
			jContentPane.add(getJPanel_Importacoes(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_VendasExt() {
		if (jPanel_VendasExt == null) {
			JLabel t = fmeComum.etiqueta("Vendas ao exterior por país", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			// For width 840 the buttons sit at x 700 and 735 inside the block, whose width is 780.
			jButton_VendasExtAdd = fmeComum.botao(fmeComum.novaLinha, "Acrescentar linha", fmeApp.width - 140, 8);
			// The adapter calls jButton_VendasExtAdd_mouseClicked back on each click.
			jButton_VendasExtAdd.addMouseListener(new Frame_VendasExt_jButton_VendasExtAdd_mouseAdapter(this));
			jButton_VendasExtDel = fmeComum.botao(fmeComum.apagarLinha, "Apagar linha", fmeApp.width - 105, 8);
			jButton_VendasExtDel.addMouseListener(new Frame_VendasExt_jButton_VendasExtDel_mouseAdapter(this));
			jPanel_VendasExt = new JPanel();
			jPanel_VendasExt.setLayout(null);
			// Blocks stack at y 50, 220 and 425, each 10 pixels below the end of the one before
			// (50+160, 220+195).
			jPanel_VendasExt.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 160));
			jPanel_VendasExt.setBorder(fmeComum.blocoBorder);
			jPanel_VendasExt.add(t, null);
			jPanel_VendasExt.add(jButton_VendasExtAdd, null);
			jPanel_VendasExt.add(jButton_VendasExtDel, null);
			jPanel_VendasExt.add(getJScrollPane_VendasExt(), null);
		}
		return jPanel_VendasExt;
	}

	public JScrollPane getJScrollPane_VendasExt() {
		if (jScrollPane_VendasExt == null) {
			jScrollPane_VendasExt = new JScrollPane();
			jScrollPane_VendasExt.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 115));
			jScrollPane_VendasExt.setViewportView(getJTable_VendasExt());
		}
		return jScrollPane_VendasExt;
	}

	public JTable getJTable_VendasExt() {
		if (jTable_VendasExt == null) {
			jTable_VendasExt = new JTable_Tip(20);
			jTable_VendasExt.setRowHeight(18);
		}
		return jTable_VendasExt;
	}

	private JPanel getJPanel_Fundam() {
		if (jPanel_Fundam == null) {
			JLabel t = fmeComum.etiqueta("Fundamentação e caracterização das vendas ao exterior", 12, 10, 500);
			t.setFont(fmeComum.letra_bold);
			jLabel_Count = fmeComum.etiqueta("", fmeApp.width - 170, 10, 100);
			jLabel_Count.setHorizontalAlignment(SwingConstants.RIGHT);
			jScrollPane_Fundam = new JScrollPane();
			jScrollPane_Fundam.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 150));
			jScrollPane_Fundam.setViewportView(getJTextArea_Fundam());
			jPanel_Fundam = new JPanel();
			jPanel_Fundam.setLayout(null);
			jPanel_Fundam.setBounds(new Rectangle(15, 220, fmeApp.width - 60, 195));
			jPanel_Fundam.setBorder(fmeComum.blocoBorder);
			jPanel_Fundam.add(t, null);
			jPanel_Fundam.add(jLabel_Count, null);
			jPanel_Fundam.add(jScrollPane_Fundam, null);
		}
		return jPanel_Fundam;
	}

	public JTextArea getJTextArea_Fundam() {
		if (jTextArea_Fundam == null) {
			jTextArea_Fundam = fmeComum.texto();
			jTextArea_Fundam.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					// Each released key reports the "texto" field, whichever key it was.
					vendasExtTxt.on_update("texto");
				}
			});
		}
		return jTextArea_Fundam;
	}

	private JPanel getJPanel_Importacoes() {
		if (jPanel_Importacoes == null) {
			JLabel t = fmeComum.etiqueta("Substituição das Importações", 12, 10, 500);
			t.setFont(fmeComum.letra_bold);
			jLabel_Count2 = fmeComum.etiqueta("", fmeApp.width - 170, 10, 100);
			jLabel_Count2.setHorizontalAlignment(SwingConstants.RIGHT);
			jScrollPane_TxtImportacoes = new JScrollPane();
			jScrollPane_TxtImportacoes.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 150));
			jScrollPane_TxtImportacoes.setViewportView(getJTextArea_TxtImportacoes());
			jPanel_Importacoes = new JPanel();
			jPanel_Importacoes.setLayout(null);
			jPanel_Importacoes.setBounds(new Rectangle(15, 425, fmeApp.width - 60, 195));
			jPanel_Importacoes.setBorder(fmeComum.blocoBorder);
			jPanel_Importacoes.add(t, null);
			jPanel_Importacoes.add(jLabel_Count2, null);
			jPanel_Importacoes.add(jScrollPane_TxtImportacoes, null);
		}
		return jPanel_Importacoes;
	}

	public JTextArea getJTextArea_TxtImportacoes() {
		if (jTextArea_TxtImportacoes == null) {
			jTextArea_TxtImportacoes = fmeComum.texto();
			jTextArea_TxtImportacoes.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					// The import area reports "txt_import" instead, keeping the two texts apart in
					// the same record.
					vendasExtTxt.on_update("txt_import");
				}
			});
		}
		return jTextArea_TxtImportacoes;
	}

	/**
	 * Row handling is left to CBData.VendasExt; these run on mouse clicks only, since activating a
	 * button from the keyboard fires an action event, not a mouse click.
	 */
	void jButton_VendasExtAdd_mouseClicked(MouseEvent e) { CBData.VendasExt.on_add_row(); }
	void jButton_VendasExtDel_mouseClicked(MouseEvent e) { CBData.VendasExt.on_del_row(); }

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scaled to 819 when fmeApp.width is 840 (table block 780 times 1.05).
		print_handler.scaleToWidth((int) (1.05 * getJPanel_VendasExt().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		CBData.VendasExt.Clear();
		vendasExtTxt.Clear();
		// Both text fields are reported after Clear, so each follows the same update path as
		// typing.
		vendasExtTxt.on_update("texto");
		vendasExtTxt.on_update("txt_import");
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// Messages come in the order table, justification, import substitution.
		grp.add_grp(CBData.VendasExt.validar(null));
		grp.add_grp(vendasExtTxt.validar_1(null, ""));
		grp.add_grp(vendasExtTxt.validar_2(null, ""));
		return grp;
	}
}

/*
 * Swing page showing one bordered block with a single scrolling table, laid out with absolute
 * coordinates and built once through lazy getters called from the constructor. Clearing and
 * validation go through the cbd_mercados field, which nothing in this class assigns, so it must be
 * set before clear_page or validar_pg is called. print_page stores a new CHPrint that print then
 * delegates to.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class Frame_Mercados extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Mercados = null;
	private JScrollPane jScrollPane_Mercados = null;
	private JTable jTable_Mercados = null;
	/**
	 * Package-visible and null until it is set from outside this class; clear_page and validar_pg
	 * both dereference it.
	 */
	CBTabela_Mercados cbd_mercados = null;

	String tag = "";

	public Frame_Mercados() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Height 370 is the block's bottom edge (y 50 plus height 310 = 360) with 10 pixels to spare.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 370); }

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
			jLabel_Titulo = new LabelTitulo("MERCADOS");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Mercados(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Mercados() {
		if (jPanel_Mercados == null) {
			JLabel t = fmeComum.etiqueta("Atividade económica por mercado", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jPanel_Mercados = new JPanel();
			jPanel_Mercados.setLayout(null);
			jPanel_Mercados.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 310));
			jPanel_Mercados.setBorder(fmeComum.blocoBorder);
			jPanel_Mercados.add(t, null);
			jPanel_Mercados.add(getJScrollPane_Mercados(), null);
		}
		return jPanel_Mercados;
	}

	public JScrollPane getJScrollPane_Mercados() {
		if (jScrollPane_Mercados == null) {
			jScrollPane_Mercados = new JScrollPane();
			// Sits 35 pixels down inside the block, below the bold title; 35 + 265 = 300 leaves 10
			// pixels under it in the 310-high block, and width fmeApp.width - 90 leaves 15 pixels
			// on each side inside the fmeApp.width - 60 block.
			jScrollPane_Mercados.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 265));
			jScrollPane_Mercados.setViewportView(getJTable_Mercados());
		}
		return jScrollPane_Mercados;
	}

	public JTable getJTable_Mercados() {
		if (jTable_Mercados == null) {
			jTable_Mercados = new JTable_Tip(40);
			jTable_Mercados.setRowHeight(18);
		}
		return jTable_Mercados;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int) (1.05 * getJPanel_Mercados().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() { cbd_mercados.Clear(); }
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// Validation is called with null and an empty string, and its result is added to a group
		// named after the page caption.
		grp.add_grp(cbd_mercados.validar(null, ""));
		return grp;
	}
}

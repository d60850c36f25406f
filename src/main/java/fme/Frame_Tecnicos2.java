/*
 * Builds the technical staff calculation page: a titled panel with a computed table and a
 * read-only total field, plus an investment-costs panel that starts hidden. As on the entry page,
 * lazy get methods build the widgets from initialize. Each table reads its scroll pane's width, so
 * the pane must exist first. Frame_Tecnicos reaches in through getJTextField_Total to blank the
 * total when it clears its own data. Here clear_page does nothing and validar_pg returns an empty
 * group. print_page must run before print, which only forwards to the handler that print_page
 * creates.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class Frame_Tecnicos2 extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;
	private JPanel jPanel_Tecnicos2 = null;
	private JLabel jLabel_Tecnicos2 = null;
	private JLabel jLabel_Total = null;
	private JFormattedTextField jTextField_Total = null;
	private JScrollPane jScrollPane_Tecnicos2 = null;
	private JTableX jTable_Tecnicos2 = null;

	private JPanel jPanel_QInv2 = null;
	private JLabel jLabel_QInv2 = null;
	private JScrollPane jScrollPane_QInv2 = null;
	private JTable_Tip jTable_QInv2 = null;

	String tag = "";

	public Frame_Tecnicos2() {
		initialize();
	}

	/**
	 * Fixed height of 480; the hidden investment panel, placed at y 480, lies outside this
	 * reported area.
	 */
	public Dimension getSize() {
		return new Dimension(fmeApp.width - 35, 480);
	}

	void up_component(Component c, int n) {
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * Hides the title and moves the calculation panel from y 50 to y 20; the investment panel is
	 * not moved.
	 */
	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		up_component(jPanel_Tecnicos2, 30);
	}

	/**
	 * Keeps the tag used as the caption key; params is not used.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private void initialize() {
		this.setSize(1260, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

	}

	/**
	 * Adds both panels; the investment panel comes back from getJPanel_QInv2 already hidden.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Tecnicos2(), null);
			jContentPane.add(getJPanel_QInv2(), null);
		}
		return jContentPane;
	}

	/**
	 * The total label and field share y 392, just below the scroll pane, which spans y 36 to 386.
	 */
	private JPanel getJPanel_Tecnicos2() {
		if (jPanel_Tecnicos2 == null) {
			jLabel_Tecnicos2 = new JLabel();
			jLabel_Tecnicos2.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_Tecnicos2.setText("Pessoal técnico do beneficiário a afetar ao projeto - cálculos");
			jLabel_Tecnicos2.setFont(fmeComum.letra_bold);

			jLabel_Total = new JLabel();
			jLabel_Total.setBounds(new Rectangle(266, 392, 227, 18));
			jLabel_Total.setText("Total das Despesas com Pessoal do Beneficiário");
			jLabel_Total.setFont(fmeComum.letra);

			jPanel_Tecnicos2 = new JPanel();
			jPanel_Tecnicos2.setLayout(null);
			jPanel_Tecnicos2.setName("Tecnicos2_Quadro");
			jPanel_Tecnicos2.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 420));
			jPanel_Tecnicos2.setBorder(fmeComum.blocoBorder);
			jPanel_Tecnicos2.add(jLabel_Tecnicos2, null);
			jPanel_Tecnicos2.add(jLabel_Total, null);
			jPanel_Tecnicos2.add(getJScrollPane_Tecnicos2(), null);
			jPanel_Tecnicos2.add(getJTextField_Total(), null);
		}
		return jPanel_Tecnicos2;
	}

	/**
	 * The width fmeApp.width - 90 is set before the table is built, because getJTable_Tecnicos2
	 * sizes the table from it.
	 */
	public JScrollPane getJScrollPane_Tecnicos2() {
		if (jScrollPane_Tecnicos2 == null) {
			jScrollPane_Tecnicos2 = new JScrollPane();
			jScrollPane_Tecnicos2.setName("Tecnicos2_ScrollPane");
			jScrollPane_Tecnicos2.setBounds(new Rectangle(10, 36, fmeApp.width - 90, 350));
			jScrollPane_Tecnicos2.setViewportView(getJTable_Tecnicos2());
			jScrollPane_Tecnicos2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Tecnicos2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane_Tecnicos2;
	}

	/**
	 * Requires jScrollPane_Tecnicos2 to exist; if called first on its own, it would throw a
	 * NullPointerException.
	 */
	public JTable getJTable_Tecnicos2() {
		if (jTable_Tecnicos2 == null) {
			jTable_Tecnicos2 = new JTableX(60, jScrollPane_Tecnicos2.getWidth());
			jTable_Tecnicos2.setRowHeight(18);
			jTable_Tecnicos2.setName("Tecnicos2_Tabela");
			jTable_Tecnicos2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Tecnicos2.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_Tecnicos2;
	}

	/**
	 * Display only: neither editable nor focusable, and right-aligned. Frame_Tecnicos.clear_page
	 * blanks its text through this getter.
	 */
	public JFormattedTextField getJTextField_Total() {
		if (jTextField_Total == null) {
			jTextField_Total = new JFormattedTextField();
			jTextField_Total.setEditable(false);
			jTextField_Total.setFocusable(false);
			jTextField_Total.setBounds(new Rectangle(493, 392, 118, 18));
			jTextField_Total.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Total;
	}

	/**
	 * Uses an etched border, unlike the blocoBorder of the calculation panel, and is set invisible
	 * at creation.
	 */
	private JPanel getJPanel_QInv2() {
		if (jPanel_QInv2 == null) {
			jLabel_QInv2 = new JLabel();
			jLabel_QInv2.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_QInv2.setText("Quadro de investimentos - Custos c/ Pessoal");
			jLabel_QInv2.setFont(fmeComum.letra_bold);

			jPanel_QInv2 = new JPanel();
			jPanel_QInv2.setLayout(null);
			jPanel_QInv2.setName("QInv2_Quadro");
			jPanel_QInv2.setBounds(new Rectangle(15, 480, fmeApp.width - 60, 400));
			jPanel_QInv2.setBorder(BorderFactory.createEtchedBorder());
			jPanel_QInv2.add(jLabel_QInv2, null);
			jPanel_QInv2.add(getJScrollPane_QInv2(), null);
			jPanel_QInv2.setVisible(false);
		}
		return jPanel_QInv2;
	}

	public JScrollPane getJScrollPane_QInv2() {
		if (jScrollPane_QInv2 == null) {
			jScrollPane_QInv2 = new JScrollPane();
			jScrollPane_QInv2.setName("QInv2_ScrollPane");
			// Fixed 620-pixel width, unlike the other scroll pane, which follows the application
			// width; the table below is sized from this width.
			jScrollPane_QInv2.setBounds(new Rectangle(10, 36, 620, 350));
			jScrollPane_QInv2.setViewportView(getJTable_QInv2());
			jScrollPane_QInv2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInv2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane_QInv2;
	}

	/**
	 * Stores a JTableX in the JTable_Tip field; like the other table, it needs its scroll pane to
	 * exist first.
	 */
	public JTable getJTable_QInv2() {
		if (jTable_QInv2 == null) {
			jTable_QInv2 = new JTableX(50, jScrollPane_QInv2.getWidth());
			jTable_QInv2.setRowHeight(18);
			jTable_QInv2.setName("QInv2_Tabela");
			jTable_QInv2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_QInv2.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_QInv2;
	}

	/**
	 * Prints in landscape and scales to cover the full table width rather than only the viewport.
	 */
	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);

		print_handler = new CHPrint(this);
		print_handler.start();

		print_handler.setOrientation(PageFormat.LANDSCAPE);

		// This first scaling uses the panel width alone; the later call uses the widened width.
		print_handler.scaleToWidth((int) (1.05 * jPanel_Tecnicos2.getWidth()));
		print_handler.margem_y = 50;

		// widen the printout so the whole table, not just its visible part, fits
		print_handler.dx_expand = jTable_Tecnicos2.getWidth() - jScrollPane_Tecnicos2.getWidth();
		// Worked example: a 940-pixel panel with a 910-pixel viewport showing a 1200-pixel table
		// gives dx_expand 290, w 1230 and a scale width of 1291.
		int w = jPanel_Tecnicos2.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05 * w));
		// Side margin of 10, with the top margin repeated at 50.
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();
	}

	/**
	 * Forwards to the handler made by print_page; it is null until then.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Does nothing; this page's data is cleared from Frame_Tecnicos.clear_page instead.
	 */
	public void clear_page() {
	}

	/**
	 * Returns a group holding only the caption, with no sub-groups added, so this page contributes
	 * no validation results of its own.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));

		return grp;
	}

}

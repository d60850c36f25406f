/*
 * Builds the promoter identification page: a block with the name and activity start date fields,
 * and below it a scrollable table of economic activity codes. Each component is created once by
 * its lazy getter and placed at absolute pixel positions, with labels and fields lined up by hand.
 * Clearing and validation work on CBData.Promotor and CBData.PromCae, and printing goes through a
 * CHPrint handler built on each print_page call.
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
import javax.swing.JTextField;

public class Frame_IdProm_1 extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_DtInicioAct = null;
	private JTextField jTextField_DtInicioAct = null;

	private JPanel jPanel_CAE = null;
	private JScrollPane jScrollPane_CAE = null;
	/**
	 * Declared as JTable_Tip rather than JTable, so the public getter gives callers the subtype
	 * directly.
	 */
	private JTable_Tip jTable_CAE = null;

	String tag = "";

	public Frame_IdProm_1() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Height 295: the activity block starts at y 140 and is 135 tall, ending at 275, plus 20
	 * pixels.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 295); }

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
			jLabel_Titulo = new LabelTitulo("IDENTIFICAÇÃO DO PROMOTOR");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanel_CAE(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jLabel_Nome = new JLabel("Nome ou Designação Social");
			// The label spans x 15 to 215, matching where the name field starts.
			jLabel_Nome.setBounds(new Rectangle(15, 15, 200, 18));
			jLabel_Nome.setFont(fmeComum.letra);
			jLabel_DtInicioAct = new JLabel("Data de início de atividade (aaaa-mm-dd)");
			// The wider 250 pixel label ends at x 265, where the date field begins.
			jLabel_DtInicioAct.setBounds(new Rectangle(15, 45, 250, 18));
			jLabel_DtInicioAct.setFont(fmeComum.letra);

			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			jPanel_Promotor.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 80));
			jPanel_Promotor.setBorder(fmeComum.blocoBorder);
			jPanel_Promotor.add(jLabel_Nome, null);
			jPanel_Promotor.add(getJTextField_Nome(), null);
			jPanel_Promotor.add(jLabel_DtInicioAct, null);
			jPanel_Promotor.add(getJTextField_DtInicioAct(), null);
		}
		return jPanel_Promotor;
	}

	private JPanel getJPanel_CAE() {
		if (jPanel_CAE == null) {
			JLabel t = new JLabel("Atividade(s) Económica(s) do Beneficiário (CAE Rev. 3)");
			t.setBounds(new Rectangle(12, 8, 500, 18));
			t.setFont(fmeComum.letra_bold);
			jPanel_CAE = new JPanel();
			jPanel_CAE.setLayout(null);
			// Starts at y 140, 10 pixels below the promoter block, which runs from 50 to 130.
			jPanel_CAE.setBounds(new Rectangle(15, 140, fmeApp.width - 60, 135));
			jPanel_CAE.setBorder(fmeComum.blocoBorder);
			jPanel_CAE.add(t, null);
			jPanel_CAE.add(getJScrollPane_CAE(), null);
		}
		return jPanel_CAE;
	}

	public JScrollPane getJScrollPane_CAE() {
		if (jScrollPane_CAE == null) {
			jScrollPane_CAE = new JScrollPane();
			jScrollPane_CAE.setBounds(new Rectangle(15, 32, fmeApp.width - 90, 95));
			jScrollPane_CAE.setViewportView(getJTable_CAE());
		}
		return jScrollPane_CAE;
	}

	public JTable_Tip getJTable_CAE() {
		if (jTable_CAE == null) {
			jTable_CAE = new JTable_Tip(20);
			jTable_CAE.setRowHeight(18);
		}
		return jTable_CAE;
	}

	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			// 410 pixels wide from x 215, so it ends at x 625.
			jTextField_Nome.setBounds(new Rectangle(215, 15, 410, 18));
			jTextField_Nome.setBorder(fmeComum.fieldBorder);
			jTextField_Nome.setFont(fmeComum.letra);
		}
		return jTextField_Nome;
	}

	public JTextField getJTextField_DtInicioAct() {
		if (jTextField_DtInicioAct == null) {
			jTextField_DtInicioAct = new JTextField();
			// Only 80 pixels wide, sized for the ten-character date pattern shown in its label.
			jTextField_DtInicioAct.setBounds(new Rectangle(265, 45, 80, 18));
			jTextField_DtInicioAct.setBorder(fmeComum.fieldBorder);
			jTextField_DtInicioAct.setFont(fmeComum.letra);
		}
		return jTextField_DtInicioAct;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print scale is the promoter block width times 1.05.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_Promotor().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Reads the footer name from the same CBData.Promotor object this page clears and
		// validates.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		// Both data objects behind this page are cleared: the promoter fields and the activity
		// table.
		CBData.Promotor.Clear();
		CBData.PromCae.Clear();
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.Promotor.validar(null));
		// PromCae.validar takes an extra empty string argument, unlike Promotor.validar; each
		// result is appended to the page group.
		grp.add_grp(CBData.PromCae.validar(null, ""));
		return grp;
	}
}

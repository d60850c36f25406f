/*
 * Shows one bordered block with a scrollable table for the amortisation of equipment and software
 * investments, and implements the page operations for it. The tag from set_params supplies the
 * caption used in the print header, the footer and the validation group. print_page must run
 * before print, since it creates the CHPrint that print delegates to. Clearing and validation work
 * on CBData.Amortizacoes.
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

public class Frame_Amortizacoes extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Amortizacoes = null;
	private JScrollPane jScrollPane_Amortizacoes = null;
	private JTable jTable_Amortizacoes = null;

	String tag = "";

	public Frame_Amortizacoes() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * The height of 370 is the block's bottom edge, 50+310, plus a 10 pixel margin.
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
			jLabel_Titulo = new LabelTitulo("AMORTIZAÇÕES");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Amortizacoes(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Amortizacoes() {
		if (jPanel_Amortizacoes == null) {
			JLabel t = fmeComum.etiqueta("Amortização dos investimentos em equipamento e software", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jPanel_Amortizacoes = new JPanel();
			jPanel_Amortizacoes.setLayout(null);
			// Below the title at y=50; its width, fmeApp.width-60, is the base that print_page
			// scales from.
			jPanel_Amortizacoes.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 310));
			jPanel_Amortizacoes.setBorder(fmeComum.blocoBorder);
			jPanel_Amortizacoes.add(t, null);
			jPanel_Amortizacoes.add(getJScrollPane_Amortizacoes(), null);
		}
		return jPanel_Amortizacoes;
	}

	public JScrollPane getJScrollPane_Amortizacoes() {
		if (jScrollPane_Amortizacoes == null) {
			jScrollPane_Amortizacoes = new JScrollPane();
			// At x=15 and fmeApp.width-90 wide the scroll pane ends 15 pixels before the block's
			// right edge, and 35+265 leaves 10 pixels below it inside the 310 high block.
			jScrollPane_Amortizacoes.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 265));
			jScrollPane_Amortizacoes.setViewportView(getJTable_Amortizacoes());
		}
		return jScrollPane_Amortizacoes;
	}

	public JTable getJTable_Amortizacoes() {
		if (jTable_Amortizacoes == null) {
			jTable_Amortizacoes = new JTable_Tip(32);
			jTable_Amortizacoes.setRowHeight(18);
		}
		return jTable_Amortizacoes;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Scales the page to 5% more than the block width, e.g. with fmeApp.width 1000 the block
		// is 940 wide and the target is 987.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_Amortizacoes().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter's name for the footer is read from CBData.Promotor's "nome" field at the
		// moment of printing.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	// as linhas vêm do Quadro de Investimentos: limpar a página limpa o que aqui se escreve
	public void clear_page() {
		// Each row is cleared in turn, then refresh runs once after the loop.
		for (int i = 0; i < CBData.Amortizacoes.dados.size(); i++) CBData.Amortizacoes.clearRow(i);
		CBData.Amortizacoes.refresh();
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// Only CBData.Amortizacoes' own checks go into the group, under this page's caption.
		grp.add_grp(CBData.Amortizacoes.validar(null));
		return grp;
	}

	/** Uma linha do Quadro de Investimentos a amortizar, com o que o utilizador escreveu para ela. */
	class CAmortizacoes {
		int n_ordem;
		String design, classe;
		double elegivel;
		/**
		 * The values the user types start as empty strings, not null.
		 */
		String taxa = "", data_inicio = "", data_fim = "";

		CAmortizacoes(int n_ordem, String design, String classe, double elegivel) {
			this.n_ordem = n_ordem;
			this.design = design;
			this.classe = classe;
			this.elegivel = elegivel;
		}
	}
}

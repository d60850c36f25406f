/*
 * Builds the beneficiary characterisation page: one block of four size choice boxes and one block
 * with a yes/no question, each set tied together by fmeComum.grupo. The grouping call returns an
 * extra box that is kept in a public field and added to its panel next to the boxes it groups.
 * Boxes are built once by lazy getters, so grupo and the panel receive the same instances.
 * Clearing and validation go through CBData.Dimensao and CBData.ParamProj.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Frame_IdProm_3 extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_Dimensao = null;
	private JCheckBox jCheckBox_Micro = null;
	private JCheckBox jCheckBox_Pequena = null;
	private JCheckBox jCheckBox_Media = null;
	private JCheckBox jCheckBox_NaoPME = null;
	/**
	 * Public handle to the box returned by fmeComum.grupo for the size choices, reachable from
	 * outside this class.
	 */
	public JCheckBox jCheckBox_DimensaoClear = null;

	private JPanel jPanel_ParamProj = null;
	private JCheckBox jCheckBox_Sim_1 = null;
	private JCheckBox jCheckBox_Nao_1 = null;
	public JCheckBox jCheckBox_1Clear = null;

	String tag = "";

	public Frame_IdProm_3() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Height 230: the second block starts at y 130 and is 70 tall, ending at 200, plus 30 pixels.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 230); }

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
			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO BENEFICIÁRIO");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Dimensao(), null);
			jContentPane.add(getJPanel_ParamProj(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Dimensao() {
		if (jPanel_Dimensao == null) {
			JLabel t = fmeComum.etiqueta("Escalão dimensional do Beneficiário", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			// The getters are called here first, so these instances are created now, and the later
			// add calls on the panel reuse them.
			jCheckBox_DimensaoClear = fmeComum.grupo(new JCheckBox[] { getJCheckBox_Micro(), getJCheckBox_Pequena(), getJCheckBox_Media(), getJCheckBox_NaoPME() });

			jPanel_Dimensao = new JPanel();
			jPanel_Dimensao.setLayout(null);
			jPanel_Dimensao.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 70));
			jPanel_Dimensao.setBorder(fmeComum.blocoBorder);
			jPanel_Dimensao.add(t, null);
			jPanel_Dimensao.add(getJCheckBox_Micro(), null);
			jPanel_Dimensao.add(getJCheckBox_Pequena(), null);
			jPanel_Dimensao.add(getJCheckBox_Media(), null);
			jPanel_Dimensao.add(getJCheckBox_NaoPME(), null);
			jPanel_Dimensao.add(jCheckBox_DimensaoClear, null);
		}
		return jPanel_Dimensao;
	}

	public JCheckBox getJCheckBox_Micro() {
		// The four boxes sit on row y 38 at x 30, 200, 370 and 540, each 170 pixels after the one
		// before and 150 wide.
		if (jCheckBox_Micro == null) jCheckBox_Micro = fmeComum.caixa("Micro empresa", 30, 38, 150);
		return jCheckBox_Micro;
	}

	public JCheckBox getJCheckBox_Pequena() {
		if (jCheckBox_Pequena == null) jCheckBox_Pequena = fmeComum.caixa("Pequena empresa", 200, 38, 150);
		return jCheckBox_Pequena;
	}

	public JCheckBox getJCheckBox_Media() {
		if (jCheckBox_Media == null) jCheckBox_Media = fmeComum.caixa("Média empresa", 370, 38, 150);
		return jCheckBox_Media;
	}

	public JCheckBox getJCheckBox_NaoPME() {
		if (jCheckBox_NaoPME == null) jCheckBox_NaoPME = fmeComum.caixa("Não PME", 540, 38, 150);
		return jCheckBox_NaoPME;
	}

	private JPanel getJPanel_ParamProj() {
		if (jPanel_ParamProj == null) {
			JLabel t = fmeComum.etiqueta("Outros dados de caracterização", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jCheckBox_1Clear = fmeComum.grupo(new JCheckBox[] { getJCheckBox_Sim_1(), getJCheckBox_Nao_1() });

			jPanel_ParamProj = new JPanel();
			jPanel_ParamProj.setLayout(null);
			// Starts at y 130, 10 pixels below the size block, which runs from 50 to 120.
			jPanel_ParamProj.setBounds(new Rectangle(15, 130, fmeApp.width - 60, 70));
			jPanel_ParamProj.setBorder(fmeComum.blocoBorder);
			jPanel_ParamProj.add(t, null);
			// The question label spans x 30 to 590, leaving room for the Sim and Não boxes at 640
			// and 690.
			jPanel_ParamProj.add(fmeComum.etiqueta("O beneficiário é uma entidade não empresarial do Sistema de I&I?", 30, 38, 560), null);
			jPanel_ParamProj.add(getJCheckBox_Sim_1(), null);
			jPanel_ParamProj.add(getJCheckBox_Nao_1(), null);
			jPanel_ParamProj.add(jCheckBox_1Clear, null);
		}
		return jPanel_ParamProj;
	}

	public JCheckBox getJCheckBox_Sim_1() {
		// Ends at x 690, where the Não box begins.
		if (jCheckBox_Sim_1 == null) jCheckBox_Sim_1 = fmeComum.caixa("Sim", 640, 38, 50);
		return jCheckBox_Sim_1;
	}

	public JCheckBox getJCheckBox_Nao_1() {
		if (jCheckBox_Nao_1 == null) jCheckBox_Nao_1 = fmeComum.caixa("Não", 690, 38, 55);
		return jCheckBox_Nao_1;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print scale is the size block width times 1.05; both blocks have the same width.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_Dimensao().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		CBData.Dimensao.Clear();
		// Clears the data behind both blocks: the size choice and the other characterisation
		// answers.
		CBData.ParamProj.Clear();
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.Dimensao.validar(null, ""));
		// Each validar call receives null and an empty string, and the groups are appended in page
		// order.
		grp.add_grp(CBData.ParamProj.validar(null, ""));
		return grp;
	}
}

/*
 * Builds an internal form page with a fixed grid of turnover figures: seven year rows, from "Ano
 * -1" to "Ano 5", against three value columns. Each cell is a right-aligned formatted text field
 * placed by absolute coordinates inside a bordered block panel. The constructor runs initialize,
 * which installs the content pane built by getJContentPane. That pane builds the block panel, and
 * the block panel calls each cell getter once. The Pagina_Base methods (print_page with print,
 * clear_page, validar_pg) act on the shared CBData.ActivEcon data and on the caption found through
 * the tag passed to set_params.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class Frame_ActivEconomica extends JInternalFrame implements Pagina_Base {
	
	 private static final long serialVersionUID = 1L;
	 /**
	  * Print helper replaced by a fresh instance on every print_page call. print delegates to it,
	  * so it stays null until print_page has run at least once.
	  */
	 CHPrint print_handler;
	private JPanel jContentPane = null;
	public JCheckBox jCheckBox_AutClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Aut = null;
	private JTable_Tip jTable_Socios = null;
	private JTable_Tip jTable_Part = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;
	public JCheckBox jCheckBox_sociosClear = new JCheckBox();
	private ButtonGroup jButtonGroup_socios = null;
	public JCheckBox jCheckBox_partClear = new JCheckBox();
	private ButtonGroup jButtonGroup_part = null;
	Border border_1 = BorderFactory.createLineBorder(SystemColor.inactiveCaption, 1);
	public JCheckBox jCheckBox_PessoaClear = new JCheckBox();
	public JCheckBox jCheckBox_EmpresaClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Empresa = null;
	public JCheckBox jCheckBox_DimensaoClear = new JCheckBox();
	private ButtonGroup jButtonGroup_Dimensao = null;
	public JCheckBox jCheckBox_vistoClear = new JCheckBox();
	private JTable_Tip jTable_SociosPart = null;
	private JTable_Tip jTable_RelCapital = null;
	public JCheckBox jCheckBox_1Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_1 = null;
	public JCheckBox jCheckBox_2Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_2 = null;
	private JTable_Tip jTable_NivQual = null;
	private JPanel jPanel_ActivEcon = null;
	private JLabel jLabel_ActivEcon = null;
	/**
	 * Public and hidden at first, so code outside this class can show the "not applicable" note
	 * beside the block heading.
	 */
	public JLabel jLabel_ActivEcon_NA = null;
	public JCheckBox jCheckBox_BIClear = new JCheckBox();
	private ButtonGroup jButtonGroup_BI = null;
	private JLabel jLabel_VendasPSE = null;
	private JLabel jLabel_Export = null;
	private JLabel jLabel_ExportProj = null;
	/**
	 * Row captions for years -1 to 5, public so other code can read or relabel them. They sit at
	 * x=115 with width 66, ending at 181, one pixel inside the first value column at x=180, so the
	 * two borders overlap instead of doubling.
	 */
	public JLabel jLabel_p1 = null;
	public JLabel jLabel_0 = null;
	public JLabel jLabel_1 = null;
	public JLabel jLabel_2 = null;
	public JLabel jLabel_3 = null;
	public JLabel jLabel_4 = null;
	public JLabel jLabel_5 = null;
	/**
	 * Cell fields are named by column and year suffix. VendasPSE sits at x=180, Export at x=295
	 * and ExportProj at x=410. Suffix p1 means year -1, then 0 to 5 follow. Each field is created
	 * on the first call to its getter.
	 */
	private JFormattedTextField jTextField_VendasPSE_p1 = null;
	private JFormattedTextField jTextField_Export_p1 = null;
	private JFormattedTextField jTextField_ExportProj_p1 = null;
	private JFormattedTextField jTextField_VendasPSE_0 = null;
	private JFormattedTextField jTextField_Export_0 = null;
	private JFormattedTextField jTextField_ExportProj_0 = null;
	private JFormattedTextField jTextField_VendasPSE_1 = null;
	private JFormattedTextField jTextField_Export_1 = null;
	private JFormattedTextField jTextField_ExportProj_1 = null;
	private JFormattedTextField jTextField_VendasPSE_2 = null;
	private JFormattedTextField jTextField_Export_2 = null;
	private JFormattedTextField jTextField_ExportProj_2 = null;
	private JFormattedTextField jTextField_VendasPSE_3 = null;
	private JFormattedTextField jTextField_Export_3 = null;
	private JFormattedTextField jTextField_ExportProj_3 = null;
	private JFormattedTextField jTextField_VendasPSE_4 = null;
	private JFormattedTextField jTextField_Export_4 = null;
	private JFormattedTextField jTextField_ExportProj_4 = null;
	private JFormattedTextField jTextField_VendasPSE_5 = null;
	private JFormattedTextField jTextField_Export_5 = null;
	private JFormattedTextField jTextField_ExportProj_5 = null;
	/**
	 * tag is the page key used to look up the caption for printing and validation. n_tab, when
	 * non-empty, is appended to the printed header after " - ".
	 */
	String tag = "", n_tab = ""; 
	public JCheckBox jCheckBox_RecomPMEClear = new JCheckBox();
	/**
	 * Parameter map handed in through set_params and stored as given.
	 */
	HashMap hs;
	/**
	 * Controller that the three mouse handlers at the end of the class forward to. It is public
	 * and must be assigned by whoever owns the frame before any of those handlers fire.
	 */
	public CBTabela_Socios cbd_socios;
	
	/**
	 * All building happens in initialize, so every component exists once the constructor returns.
	 */
	public Frame_ActivEconomica() {
		
		initialize();

	}	
	/**
	 * Reports a fixed 660 by 305 size rather than the 680 by 1500 passed to setSize in initialize.
	 * The height covers the block panel, whose bottom edge is at 50 + 245 = 295, plus 10 pixels.
	 */
	public Dimension getSize(){
		return new Dimension(660,305);
	}
	
	/**
	 * Moves a component up by d_y pixels and keeps its x, width and height; a negative d_y moves
	 * it down. Component.getBounds returns a copy, so the change only takes effect through the
	 * setBounds call.
	 */
	void up_component(Component c, int d_y){
		Rectangle r = c.getBounds();
		r.y -= d_y;
		c.setBounds(r);
	}
	
	/**
	 * Hides both title labels and lifts the block panel by 40 pixels, from y=50 to y=10, closing
	 * the gap they leave. Each call lifts it again, so a second call would put it at y=-30.
	 */
	public void tirar_titulo(){
		jLabel_Titulo.setVisible(false); 
		jLabel_PT2020.setVisible(false);			
		
		//tirar o titulo
		up_component(jPanel_ActivEcon, 40);
	}

	
	
	/**
	 * Stores the page key and parameter map. Call this before print_page or validar_pg, because
	 * both look up the caption by tag, which holds the empty string until then.
	 */
	public void set_params(String _tag, HashMap params){
		tag = _tag;
		hs = params;
	}

	
	/**
	 * The content pane uses a null layout, so every child keeps exactly the bounds given to it.
	 * Any component added or moved must therefore get explicit setBounds coordinates.
	 */
	private void initialize() {
		this.setSize(680, 1500);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
			
		
	
	}

	/**
	 * Built on the first call and returned unchanged afterwards. The two title labels are added
	 * before the block panel, which starts at y=50 just below them.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			
			//iniciar labels de titulo
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO BENEFICIÁRIO");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			jContentPane.setAutoscrolls(true);
			
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);

			jContentPane.add(getJPanel_ActivEcon(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_ActivEcon
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_ActivEcon() {
		// Builds the block on the first call: a heading, a hidden "not applicable" note, three
		// column headers, seven row captions and twenty-one cell fields, all at fixed coordinates.
		// Columns start at x=180, 295 and 410 with width 116, so each overlaps the next by one
		// pixel (180 + 116 = 296). Rows step by 20 with height 21, giving the same one-pixel
		// overlap, so adjacent borders merge into single lines.
		if (jPanel_ActivEcon == null) {
			jLabel_ActivEcon = new JLabel();
			jLabel_ActivEcon.setBounds(new Rectangle(12, 10, 361, 18));
			jLabel_ActivEcon.setText("<html>Impacto do projeto no volume de negócios da empresa</html>");
			jLabel_ActivEcon.setFont(fmeComum.letra_bold);
			jLabel_ActivEcon_NA = new JLabel();
			jLabel_ActivEcon_NA.setBounds(new Rectangle(393, 10, 114, 18));
			jLabel_ActivEcon_NA.setText("<html>(<u>Não Aplicável</u>)</html>");
			jLabel_ActivEcon_NA.setFont(fmeComum.letra_bold);
			jLabel_ActivEcon_NA.setVisible(false);
			jLabel_VendasPSE = new JLabel();
			jLabel_VendasPSE.setFont(fmeComum.letra_bold);
			jLabel_VendasPSE.setBorder(fmeComum.fieldBorder);
			jLabel_VendasPSE.setHorizontalAlignment(SwingConstants.CENTER);
			// The HTML text lets the header wrap onto three centered lines inside its
			// 51-pixel-tall cell.
			jLabel_VendasPSE.setText("<html><center>Vendas + Prestação<br>de Serviços<br>resultantes do proj.</center></html>");
			// Column headers span y=39 to 90, one pixel past where the first row of cells starts
			// at y=89, so the header and row borders share a line.
			jLabel_VendasPSE.setBounds(new Rectangle(180, 39, 116, 51));
			jLabel_Export = new JLabel();
			jLabel_Export.setFont(fmeComum.letra_bold);
			jLabel_Export.setBorder(fmeComum.fieldBorder);
			jLabel_Export.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_Export.setText("<html><center>Volume<br>de Negócios<br>Internacional</center></html>");
			jLabel_Export.setBounds(new Rectangle(295, 39, 116, 51));
			jLabel_ExportProj = new JLabel();
			jLabel_ExportProj.setFont(fmeComum.letra_bold);
			jLabel_ExportProj.setBorder(fmeComum.fieldBorder);
			jLabel_ExportProj.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_ExportProj.setText("<html><center>Exportações<br>resultantes do proj.</center></html>");
			jLabel_ExportProj.setBounds(new Rectangle(410, 39, 116, 51));
			jLabel_p1 = new JLabel();
			jLabel_p1.setFont(fmeComum.letra);
			jLabel_p1.setBorder(fmeComum.fieldBorder);
			jLabel_p1.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_p1.setText("Ano -1");
			// Row captions start at y=89 and step down by 20 each, so "Ano 5" lands at 89 + 6 × 20
			// = 209, level with the last row of fields.
			jLabel_p1.setBounds(new Rectangle(115, 89, 66, 21));
			jLabel_0 = new JLabel();
			jLabel_0.setFont(fmeComum.letra);
			jLabel_0.setBorder(fmeComum.fieldBorder);
			jLabel_0.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_0.setText("Ano 0");
			jLabel_0.setBounds(new Rectangle(115, 109, 66, 21));
			jLabel_1 = new JLabel();
			jLabel_1.setFont(fmeComum.letra);
			jLabel_1.setBorder(fmeComum.fieldBorder);
			jLabel_1.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_1.setText("Ano 1");
			jLabel_1.setBounds(new Rectangle(115, 129, 66, 21));
			jLabel_2 = new JLabel();
			jLabel_2.setFont(fmeComum.letra);
			jLabel_2.setBorder(fmeComum.fieldBorder);
			jLabel_2.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_2.setText("Ano 2");
			jLabel_2.setBounds(new Rectangle(115, 149, 66, 21));
			jLabel_3 = new JLabel();
			jLabel_3.setFont(fmeComum.letra);
			jLabel_3.setBorder(fmeComum.fieldBorder);
			jLabel_3.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_3.setText("Ano 3");
			jLabel_3.setBounds(new Rectangle(115, 169, 66, 21));
			jLabel_4 = new JLabel();
			jLabel_4.setFont(fmeComum.letra);
			jLabel_4.setBorder(fmeComum.fieldBorder);
			jLabel_4.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_4.setText("Ano 4");
			jLabel_4.setBounds(new Rectangle(115, 189, 66, 21));
			jLabel_5 = new JLabel();
			jLabel_5.setFont(fmeComum.letra);
			jLabel_5.setBorder(fmeComum.fieldBorder);
			jLabel_5.setHorizontalAlignment(SwingConstants.CENTER);
			jLabel_5.setText("Ano 5");
			jLabel_5.setBounds(new Rectangle(115, 209, 66, 21));
			jPanel_ActivEcon = new JPanel();
			jPanel_ActivEcon.setLayout(null);
			// Panel width follows fmeApp.width minus 60, so it tracks the application width. Its
			// height of 245 holds the last row, which ends at 209 + 21 = 230, with room to spare.
			jPanel_ActivEcon.setBounds(new Rectangle(15, 50, fmeApp.width-60, 245));
			jPanel_ActivEcon.setBorder(fmeComum.blocoBorder);
			jPanel_ActivEcon.add(jLabel_ActivEcon, null);
			jPanel_ActivEcon.add(jLabel_ActivEcon_NA, null);
			jPanel_ActivEcon.add(jLabel_VendasPSE, null);
			jPanel_ActivEcon.add(jLabel_Export, null);
			jPanel_ActivEcon.add(jLabel_ExportProj, null);
			jPanel_ActivEcon.add(jLabel_p1, null);
			jPanel_ActivEcon.add(jLabel_0, null);
			jPanel_ActivEcon.add(jLabel_1, null);
			jPanel_ActivEcon.add(jLabel_2, null);
			jPanel_ActivEcon.add(jLabel_3, null);
			jPanel_ActivEcon.add(jLabel_4, null);
			jPanel_ActivEcon.add(jLabel_5, null);
			// Fields are added through their public getters. Because each getter caches its
			// instance, outside code that calls a getter later receives the same field shown here.
			jPanel_ActivEcon.add(getJTextField_VendasPSE_p1(), null);
			jPanel_ActivEcon.add(getJTextField_Export_p1(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_p1(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_0(), null);
			jPanel_ActivEcon.add(getJTextField_Export_0(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_0(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_1(), null);
			jPanel_ActivEcon.add(getJTextField_Export_1(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_1(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_2(), null);
			jPanel_ActivEcon.add(getJTextField_Export_2(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_2(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_3(), null);
			jPanel_ActivEcon.add(getJTextField_Export_3(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_3(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_4(), null);
			jPanel_ActivEcon.add(getJTextField_Export_4(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_4(), null);
			jPanel_ActivEcon.add(getJTextField_VendasPSE_5(), null);
			jPanel_ActivEcon.add(getJTextField_Export_5(), null);
			jPanel_ActivEcon.add(getJTextField_ExportProj_5(), null);
		}
		return jPanel_ActivEcon;
	}

	/**
	 * This method initializes jTextField_VendasPSE_p1
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_VendasPSE_p1() {
		if (jTextField_VendasPSE_p1 == null) {
			jTextField_VendasPSE_p1 = new JFormattedTextField();
			jTextField_VendasPSE_p1.setBounds(new Rectangle(180, 89, 116, 21));
			jTextField_VendasPSE_p1.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_p1.setFont(fmeComum.letra);
			// Read-only and skipped by focus traversal. In the VendasPSE and ExportProj columns,
			// years -1, 0 and 1 are set up this way, while years 2 to 5 and the whole Export
			// column stay editable.
			jTextField_VendasPSE_p1.setEditable(false);
			jTextField_VendasPSE_p1.setFocusable(false);
			jTextField_VendasPSE_p1.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_VendasPSE_p1;
	}

	/**
	 * This method initializes jTextField_Export_p1
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_Export_p1() {
		if (jTextField_Export_p1 == null) {
			jTextField_Export_p1 = new JFormattedTextField();
			// Unlike the other two cells in its row, the Export field is left editable and
			// focusable.
			jTextField_Export_p1.setBounds(new Rectangle(295, 89, 116, 21));
			jTextField_Export_p1.setBorder(fmeComum.fieldBorder);
			jTextField_Export_p1.setFont(fmeComum.letra);
			jTextField_Export_p1.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_Export_p1;
	}

	/**
	 * This method initializes jTextField_ExportProj_p1
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_ExportProj_p1() {
		if (jTextField_ExportProj_p1 == null) {
			jTextField_ExportProj_p1 = new JFormattedTextField();
			jTextField_ExportProj_p1.setBounds(new Rectangle(410, 89, 116, 21));
			jTextField_ExportProj_p1.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_p1.setFont(fmeComum.letra);
			// Read-only like the VendasPSE cell of the same year, so only the Export cell in the
			// year -1 row accepts input.
			jTextField_ExportProj_p1.setEditable(false);
			jTextField_ExportProj_p1.setFocusable(false);
			jTextField_ExportProj_p1.setHorizontalAlignment(JFormattedTextField.RIGHT);
	}
		return jTextField_ExportProj_p1;
	}

	/**
	 * This method initializes jTextField_ExportProj_0
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_ExportProj_0() {
		if (jTextField_ExportProj_0 == null) {
			jTextField_ExportProj_0 = new JFormattedTextField();
			jTextField_ExportProj_0.setBounds(new Rectangle(410, 109, 116, 21));
			jTextField_ExportProj_0.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_0.setFont(fmeComum.letra);
			// Year 0 follows the same rule as year -1: its ExportProj and VendasPSE cells are
			// display-only.
			jTextField_ExportProj_0.setEditable(false);
			jTextField_ExportProj_0.setFocusable(false);
			jTextField_ExportProj_0.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_ExportProj_0;
	}

	/**
	 * This method initializes jTextField_VendasPSE_0
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_VendasPSE_0() {
		if (jTextField_VendasPSE_0 == null) {
			jTextField_VendasPSE_0 = new JFormattedTextField();
			jTextField_VendasPSE_0.setBounds(new Rectangle(180, 109, 116, 21));
			jTextField_VendasPSE_0.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_0.setFont(fmeComum.letra);
			jTextField_VendasPSE_0.setEditable(false);
			jTextField_VendasPSE_0.setFocusable(false);
			jTextField_VendasPSE_0.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_VendasPSE_0;
	}

	/**
	 * This method initializes jTextField_Export_0
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_Export_0() {
		if (jTextField_Export_0 == null) {
			jTextField_Export_0 = new JFormattedTextField();
			jTextField_Export_0.setBounds(new Rectangle(295, 109, 116, 21));
			jTextField_Export_0.setBorder(fmeComum.fieldBorder);
			jTextField_Export_0.setFont(fmeComum.letra);
			jTextField_Export_0.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_Export_0;
	}

	/**
	 * This method initializes jTextField_ExportProj_1
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_ExportProj_1() {
		if (jTextField_ExportProj_1 == null) {
			jTextField_ExportProj_1 = new JFormattedTextField();
			jTextField_ExportProj_1.setBounds(new Rectangle(410, 129, 116, 21));
			jTextField_ExportProj_1.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_1.setFont(fmeComum.letra);
			// Year 1 is the last row whose ExportProj cell is display-only.
			jTextField_ExportProj_1.setEditable(false);
			jTextField_ExportProj_1.setFocusable(false);
			jTextField_ExportProj_1.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_ExportProj_1;
	}

	/**
	 * This method initializes jTextField_VendasPSE_1
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_VendasPSE_1() {
		if (jTextField_VendasPSE_1 == null) {
			jTextField_VendasPSE_1 = new JFormattedTextField();
			jTextField_VendasPSE_1.setBounds(new Rectangle(180, 129, 116, 21));
			jTextField_VendasPSE_1.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_1.setFont(fmeComum.letra);
			// Year 1 is also the last row whose VendasPSE cell is display-only.
			jTextField_VendasPSE_1.setEditable(false);
			jTextField_VendasPSE_1.setFocusable(false);
			jTextField_VendasPSE_1.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_VendasPSE_1;
	}

	/**
	 * This method initializes jTextField_Export_1
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_Export_1() {
		if (jTextField_Export_1 == null) {
			jTextField_Export_1 = new JFormattedTextField();
			jTextField_Export_1.setBounds(new Rectangle(295, 129, 116, 21));
			jTextField_Export_1.setBorder(fmeComum.fieldBorder);
			jTextField_Export_1.setFont(fmeComum.letra);
			jTextField_Export_1.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_Export_1;
	}

	/**
	 * This method initializes jTextField_ExportProj_2
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_ExportProj_2() {
		if (jTextField_ExportProj_2 == null) {
			jTextField_ExportProj_2 = new JFormattedTextField();
			// From year 2 onward the ExportProj cells are editable, because setEditable and
			// setFocusable are not called here.
			jTextField_ExportProj_2.setBounds(new Rectangle(410, 149, 116, 21));
			jTextField_ExportProj_2.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_2.setFont(fmeComum.letra);
			jTextField_ExportProj_2.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_ExportProj_2;
	}

	/**
	 * This method initializes jTextField_VendasPSE_2
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_VendasPSE_2() {
		if (jTextField_VendasPSE_2 == null) {
			jTextField_VendasPSE_2 = new JFormattedTextField();
			// From year 2 onward the VendasPSE cells are editable as well, so every cell in rows 2
			// to 5 accepts input.
			jTextField_VendasPSE_2.setBounds(new Rectangle(180, 149, 116, 21));
			jTextField_VendasPSE_2.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_2.setFont(fmeComum.letra);
			jTextField_VendasPSE_2.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_VendasPSE_2;
	}

	/**
	 * This method initializes jTextField_Export_2
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_Export_2() {
		if (jTextField_Export_2 == null) {
			jTextField_Export_2 = new JFormattedTextField();
			jTextField_Export_2.setBounds(new Rectangle(295, 149, 116, 21));
			jTextField_Export_2.setBorder(fmeComum.fieldBorder);
			jTextField_Export_2.setFont(fmeComum.letra);
			jTextField_Export_2.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_Export_2;
	}

	/**
	 * This method initializes jTextField_ExportProj_3
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_ExportProj_3() {
		if (jTextField_ExportProj_3 == null) {
			jTextField_ExportProj_3 = new JFormattedTextField();
			jTextField_ExportProj_3.setBounds(new Rectangle(410, 169, 116, 21));
			jTextField_ExportProj_3.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_3.setFont(fmeComum.letra);
			jTextField_ExportProj_3.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_ExportProj_3;
	}

	/**
	 * This method initializes jTextField_VendasPSE_3
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_VendasPSE_3() {
		if (jTextField_VendasPSE_3 == null) {
			jTextField_VendasPSE_3 = new JFormattedTextField();
			jTextField_VendasPSE_3.setBounds(new Rectangle(180, 169, 116, 21));
			jTextField_VendasPSE_3.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_3.setFont(fmeComum.letra);
			jTextField_VendasPSE_3.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_VendasPSE_3;
	}

	/**
	 * This method initializes jTextField_Export_3
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_Export_3() {
		if (jTextField_Export_3 == null) {
			jTextField_Export_3 = new JFormattedTextField();
			jTextField_Export_3.setBounds(new Rectangle(295, 169, 116, 21));
			jTextField_Export_3.setBorder(fmeComum.fieldBorder);
			jTextField_Export_3.setFont(fmeComum.letra);
			jTextField_Export_3.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_Export_3;
	}

	/**
	 * This method initializes jTextField_ExportProj_4
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_ExportProj_4() {
		if (jTextField_ExportProj_4 == null) {
			jTextField_ExportProj_4 = new JFormattedTextField();
			jTextField_ExportProj_4.setBounds(new Rectangle(410, 189, 116, 21));
			jTextField_ExportProj_4.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_4.setFont(fmeComum.letra);
			jTextField_ExportProj_4.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_ExportProj_4;
	}

	/**
	 * This method initializes jTextField_VendasPSE_4
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_VendasPSE_4() {
		if (jTextField_VendasPSE_4 == null) {
			jTextField_VendasPSE_4 = new JFormattedTextField();
			jTextField_VendasPSE_4.setBounds(new Rectangle(180, 189, 116, 21));
			jTextField_VendasPSE_4.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_4.setFont(fmeComum.letra);
			jTextField_VendasPSE_4.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_VendasPSE_4;
	}

	/**
	 * This method initializes jTextField_Export_4
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_Export_4() {
		if (jTextField_Export_4 == null) {
			jTextField_Export_4 = new JFormattedTextField();
			jTextField_Export_4.setBounds(new Rectangle(295, 189, 116, 21));
			jTextField_Export_4.setBorder(fmeComum.fieldBorder);
			jTextField_Export_4.setFont(fmeComum.letra);
			jTextField_Export_4.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_Export_4;
	}

	/**
	 * This method initializes jTextField_ExportProj_5
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_ExportProj_5() {
		if (jTextField_ExportProj_5 == null) {
			jTextField_ExportProj_5 = new JFormattedTextField();
			// The final row sits at y=209, six 20-pixel steps below the first row at y=89.
			jTextField_ExportProj_5.setBounds(new Rectangle(410, 209, 116, 21));
			jTextField_ExportProj_5.setBorder(fmeComum.fieldBorder);
			jTextField_ExportProj_5.setFont(fmeComum.letra);
			jTextField_ExportProj_5.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_ExportProj_5;
	}

	/**
	 * This method initializes jTextField_VendasPSE_5
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_VendasPSE_5() {
		if (jTextField_VendasPSE_5 == null) {
			jTextField_VendasPSE_5 = new JFormattedTextField();
			jTextField_VendasPSE_5.setBounds(new Rectangle(180, 209, 116, 21));
			jTextField_VendasPSE_5.setBorder(fmeComum.fieldBorder);
			jTextField_VendasPSE_5.setFont(fmeComum.letra);
			jTextField_VendasPSE_5.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_VendasPSE_5;
	}

	/**
	 * This method initializes jTextField_Export_5
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJTextField_Export_5() {
		if (jTextField_Export_5 == null) {
			jTextField_Export_5 = new JFormattedTextField();
			// Last cell of the grid; it is added to the block panel after all the others, so it
			// comes last in the panel's component order.
			jTextField_Export_5.setBounds(new Rectangle(295, 209, 116, 21));
			jTextField_Export_5.setBorder(fmeComum.fieldBorder);
			jTextField_Export_5.setFont(fmeComum.letra);
			jTextField_Export_5.setHorizontalAlignment(JFormattedTextField.RIGHT);
		}
		return jTextField_Export_5;
	}

	
		
	public void print_page(){
		// The caption for this page is looked up by tag and feeds both the header title and the
		// page-number footer.
		String caption = fmeApp.Paginas.getCaption(tag);
		// A new handler is created and started on each call, replacing any earlier one, so
		// settings never carry over between prints.
		print_handler = new CHPrint(this);
		print_handler.start();
		
		// Scales the output to 1.05 times the block panel's width. For example, a panel 640 pixels
		// wide gives (int) 672.0 = 672.
		print_handler.scaleToWidth((int) (1.05 * this.getJPanel_ActivEcon().getWidth()));
		print_handler.margem_x= 10;
		print_handler.margem_y = 50;
		// The header is the caption's title, with " - " and n_tab appended only when n_tab is
		// non-empty. For example, an empty n_tab gives just the title.
		print_handler.header = _lib.get_titulo(caption) + (n_tab.length()>0  ?  " - " +n_tab : "");
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The footer carries the value of the promoter's "nome" field taken from the shared CBData
		// store.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
			
		// Runs only after every margin, header and footer field is set, since the handler reads
		// them while printing.
		print_handler.print_page();
			
	}
	

	/**
	 * Delegates page rendering to the handler built by print_page and returns its result
	 * unchanged. If print_page has not run, print_handler is null and this call throws a
	 * NullPointerException.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g, pf, pageIndex);
	}

  
	
	/**
	 * Clears the shared CBData.ActivEcon data; the text fields are not touched directly here.
	 */
	public void clear_page(){
		CBData.ActivEcon.Clear();
	}
	
	
	
	/**
	 * Validation results are grouped under the page caption found by tag. CBData.ActivEcon.validar
	 * is called with null and an empty string, and whatever group it returns is added as a
	 * subgroup.
	 */
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp =  new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		//validação
		grp.add_grp(CBData.ActivEcon.validar(null, ""));
		return grp;
	}
	
	
	/**
	 * Each of the three handlers ignores the mouse event and forwards to the matching row
	 * operation on cbd_socios (add, delete, insert). They throw a NullPointerException if
	 * cbd_socios was never assigned.
	 */
	void jButton_SociosAdd_mouseClicked(MouseEvent e) {
		cbd_socios.on_add_row();
	}
	void jButton_SociosDel_mouseClicked(MouseEvent e) {
		cbd_socios.on_del_row();
	}
	void jButton_SociosIns_mouseClicked(MouseEvent e) {		
		cbd_socios.on_ins_row();
	}

	
	
	
}

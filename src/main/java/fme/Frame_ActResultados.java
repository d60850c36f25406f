/*
 * Builds a page with one bordered block panel holding a milestone table in a vertical-only scroll
 * pane, plus copy, swap, add, insert and delete buttons whose mouse adapters call back into the
 * handlers here. The data model is not created here: CBData_ActResultados is assigned from
 * outside, and the buttons, clearing and validation all act through it. Standalone, the page shows
 * its title labels; embedded as a tab, tirar_titulo hides them and lifts the panel. print_page
 * builds a fresh CHPrint whose header carries n_tab when set, and print forwards each page request
 * to it.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

//==========================================================//
//                    Frame_ActResultados                   //
//       Pane que permite introduzir os resultados          //
//==========================================================//
public class Frame_ActResultados extends JInternalFrame implements Pagina_Base
{
	private static final long serialVersionUID = 1L;
	/**
	 * Replaced by a new CHPrint on every print_page call; print uses whichever was built last.
	 */
	CHPrint print_handler;		
  	private JPanel jContentPane = null;
  	private JLabel jLabel_Titulo = null;
  	private JLabel jLabel_PT2020 = null;
  	private JPanel jPanel_ActResultados = null;
  	private JLabel jLabel_ActResultados = null;
  	private JScrollPane jScrollPane_ActResultados = null;
  	private JTable_Tip jTable_ActResultados = null;
  	private JButton jButton_ActResultadosCopy = null;
  	private JButton jButton_ActResultadosUp = null;
  	private JButton jButton_ActResultadosAdd = null;
  	private JButton jButton_ActResultadosIns = null;
  	private JButton jButton_ActResultadosDel = null;
  	/**
  	 * Target of the row buttons, clear_page and validar_pg; it must be assigned before any of them
  	 * runs.
  	 */
  	public CBTabela_ActResultados CBData_ActResultados = null;
  	public CBRegisto_ActDescResult CBData_ActDescResult = null;

  	String tag="";
  	/**
  	 * Tab number set by a containing multi-activity frame; empty when the page stands alone, and
  	 * then the print header gets no suffix.
  	 */
  	String n_tab = "";
  	
  	//----------------------------------------------------------------------------------------------------------------------------------------
  	//
  	// Inicilizacao
  	//
  	//----------------------------------------------------------------------------------------------------------------------------------------
  	public  Frame_ActResultados(){
  		super();
  		initialize();
  	}

  	/**
  	 * Fixed reported size, while initialize gives the frame a height of 1000.
  	 */
  	public Dimension getSize() {
  		return new Dimension(fmeApp.width - 35, 348);
  	}
  	
  	//-----------------------------------------------

    void up_component(Component c,int n)
    {
   	 	// Shifts c up by n pixels, keeping x, width and height.
   	 	Rectangle r = c.getBounds();
   	 	r.y-=n;
   	 	c.setBounds(r);
    }  	
  	
  	public void tirar_titulo()
  	{
  		// Hides both title labels and lifts the block panel 30 pixels, from y 50 to y 20; each
  		// further call would move it another 30.
  		jLabel_Titulo.setVisible(false);
  		jLabel_PT2020.setVisible(false);
  		up_component(jPanel_ActResultados,30);
  	}
	
  	//-----------------------------------------------
  	
  	public void set_params(String _tag, HashMap params)
  	{
  		// Only the tag is kept; params is not read.
  		tag = _tag;
  	}

  	private void initialize() {
  		// Actual bounds are 1000 tall; getSize still reports 348.
  		this.setSize(fmeApp.width - 35, 1000);
  		this.setContentPane(getJContentPane());
  		this.setResizable(false);
  		this.setBorder(null);
  		this.getContentPane().setLayout(null);    
  		this.setDebugGraphicsOptions(0);
  		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));	
  	}

  	private JPanel getJContentPane() {
  		if (jContentPane == null) {
  			jLabel_PT2020 = new Label2020();
  			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");
  			jContentPane = new JPanel();
  			jContentPane.setLayout(null);
  			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
  			jContentPane.add(jLabel_Titulo, null);
  			jContentPane.add(jLabel_PT2020, null);
  			// The block panel is added after both labels.
  			jContentPane.add(getJPanel_ActResultados(), null);
 		}
  		return jContentPane;
  	}

  	//----------------------------------------------------------------------------------------------------------------------------------------
  	// Painel
  	//----------------------------------------------------------------------------------------------------------------------------------------
  	private JPanel getJPanel_ActResultados(){
  		if (jPanel_ActResultados == null){
  			jLabel_ActResultados = new JLabel();
  			jLabel_ActResultados.setBounds(new Rectangle(12, 10, 393, 18));
  			jLabel_ActResultados.setText("Calendarização dos milestones");
  			jLabel_ActResultados.setFont(fmeComum.letra_bold);
  			// The five buttons sit in a row at x 437, 477, 517, 557 and 597, each 30 wide with
  			// 10-pixel gaps; the table's excel button goes at x 397, just left of them.
  			jButton_ActResultadosCopy = new JButton(fmeComum.copiarLinha);
  			// Each adapter calls the matching *_mouseClicked method of this page.
  			jButton_ActResultadosCopy.addMouseListener(new fme.Frame_ActResultados_jButton_ActResultadosCopy_mouseAdapter(this));
  			jButton_ActResultadosCopy.setToolTipText("Copiar Linha");
  			jButton_ActResultadosCopy.setBounds(new Rectangle(437, 11, 30, 22));
  			jButton_ActResultadosUp = new JButton(fmeComum.subirLinha);
  			jButton_ActResultadosUp.addMouseListener(new fme.Frame_ActResultados_jButton_ActResultadosUp_mouseAdapter(this));
  			jButton_ActResultadosUp.setToolTipText("Trocar Linhas");
  			jButton_ActResultadosUp.setBounds(new Rectangle(477, 11, 30, 22));
  			jButton_ActResultadosAdd = new JButton(fmeComum.novaLinha);
  			jButton_ActResultadosAdd.addMouseListener(new fme.Frame_ActResultados_jButton_ActResultadosAdd_mouseAdapter(this));
  			jButton_ActResultadosAdd.setToolTipText("Nova Linha");
  			jButton_ActResultadosAdd.setBounds(new Rectangle(517, 11, 30, 22));
  			jButton_ActResultadosIns = new JButton(fmeComum.inserirLinha);
  			jButton_ActResultadosIns.addMouseListener(new fme.Frame_ActResultados_jButton_ActResultadosIns_mouseAdapter(this));
  			jButton_ActResultadosIns.setToolTipText("Inserir Linha");
  			jButton_ActResultadosIns.setBounds(new Rectangle(557, 11, 30, 22));
  			jButton_ActResultadosDel = new JButton(fmeComum.apagarLinha);
  			jButton_ActResultadosDel.addMouseListener(new fme.Frame_ActResultados_jButton_ActResultadosDel_mouseAdapter(this));
  			jButton_ActResultadosDel.setToolTipText("Apagar Linha");
  			jButton_ActResultadosDel.setBounds(new Rectangle(597, 11, 30, 22));
  			// The panel is assigned before getJScrollPane_ActResultados runs below, because
  			// building the table adds its excel button to this panel.
  			jPanel_ActResultados = new JPanel();
  			jPanel_ActResultados.setLayout(null);
  			// Panel width is fmeApp.width - 60; the scroll pane inside starts at x 16 and is 30
  			// pixels narrower.
  			jPanel_ActResultados.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 278));
  			jPanel_ActResultados.setBorder(fmeComum.blocoBorder);
  			jPanel_ActResultados.add(jLabel_ActResultados, null);
  			jPanel_ActResultados.add(jButton_ActResultadosCopy, null);
  			jPanel_ActResultados.add(jButton_ActResultadosUp, null);
  			jPanel_ActResultados.add(jButton_ActResultadosAdd, null);
  			jPanel_ActResultados.add(jButton_ActResultadosIns, null);
  			jPanel_ActResultados.add(jButton_ActResultadosDel, null);
  			jPanel_ActResultados.add(getJScrollPane_ActResultados(), null);
  		}
  		return jPanel_ActResultados;
  	}

  	public JScrollPane getJScrollPane_ActResultados() {
  		if (jScrollPane_ActResultados == null) {
  			jScrollPane_ActResultados = new JScrollPane();
  			// Bounds are set before the table is built, since the table constructor reads this
  			// scroll pane's width.
  			jScrollPane_ActResultados.setBounds(new Rectangle(16, 36, fmeApp.width - 90, 225));
  			jScrollPane_ActResultados.setViewportView(getJTable_ActResultados());
  			// Horizontal scrolling is off and the vertical bar is always shown.
  			jScrollPane_ActResultados.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
  			jScrollPane_ActResultados.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
  		}
  		return jScrollPane_ActResultados;
  	}

  	public JTable getJTable_ActResultados(){
  		if (jTable_ActResultados == null) {
  			// Must run after the scroll pane is created and sized, because its width is read here.
  			jTable_ActResultados = new JTable_Tip(40,jScrollPane_ActResultados.getWidth());
  			jTable_ActResultados.setFont(fmeComum.letra);
  			jTable_ActResultados.setRowHeight(18);
  			jTable_ActResultados.setName("Milestones");
  			// Columns keep their widths instead of stretching to the viewport, and only one row
  			// can be selected at a time.
  			jTable_ActResultados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
  			jTable_ActResultados.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  			// Excel button placed on the block panel at (397, 11), beside the row buttons.
  			jTable_ActResultados.addExcelButton(jPanel_ActResultados,397,11,14);
  		}
  		return jTable_ActResultados;
  	}

  	//----------------------------------------------------------------------------------------------------------------------------------------
  	//
  	// Botoes
  	//
  	//----------------------------------------------------------------------------------------------------------------------------------------
  	void jButton_ActResultadosCopy_mouseClicked(MouseEvent e) { CBData_ActResultados.on_copy_row(); }
  	void jButton_ActResultadosUp_mouseClicked(MouseEvent e) { CBData_ActResultados.on_up_row(); }
  	void jButton_ActResultadosAdd_mouseClicked(MouseEvent e) { CBData_ActResultados.on_add_row(); }
  	void jButton_ActResultadosDel_mouseClicked(MouseEvent e) { CBData_ActResultados.on_del_row(); }
  	void jButton_ActResultadosIns_mouseClicked(MouseEvent e) { CBData_ActResultados.on_ins_row(); }

  	//----------------------------------------------------------------------------------------------------------------------------------------
  	//
  	// Funcoes de chamada
  	//
  	//----------------------------------------------------------------------------------------------------------------------------------------
  	public void print_page()
  	{    
  		String caption = fmeApp.Paginas.getCaption(tag);       	
  		// A fresh handler per call, so print always reads the one from the latest print_page.
  		print_handler = new CHPrint(this);
  		print_handler.start();
  		// Scales output to 105% of the block panel width, e.g. a 940-pixel panel scales to 987.
  		print_handler.scaleToWidth((int)(1.05*jPanel_ActResultados.getWidth()));  		
  		print_handler.margem_y = 50;  		
  		// Header is the caption's title plus " - n" when n_tab is set, e.g. n_tab "2" appends " -
  		// 2".
  		print_handler.header = _lib.get_titulo(caption)+(n_tab.length()>0 ? " - "+n_tab : "");
    	print_handler.footer_medida = fmeComum.title;
    	print_handler.footer_pag = _lib.get_pagina(caption);  		  		
    	// The footer shows the value of the "nome" field of CBData.Promotor.
    	print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;		       	
    	// Runs only after every header, footer and scale field has been set.
    	print_handler.print_page();  		
  	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex){
		return print_handler.print(g,pf,pageIndex);
	}

    /**
     * Clearing goes entirely to the bound table.
     */
    public void clear_page(){ CBData_ActResultados.Clear(); }
	
  	//----------------------------------------------------------------------------------------------------------------------------------------
  	//
  	// Validacao dos dados
  	//
  	//----------------------------------------------------------------------------------------------------------------------------------------	
    public CHValid_Grp validar_pg()
    {
    	// One group titled with the page caption, holding the milestone table's validation result.
    	CHValid_Grp vals = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
    	vals.add_grp(CBData_ActResultados.validar(null));    	
    	return vals;
    }
}
